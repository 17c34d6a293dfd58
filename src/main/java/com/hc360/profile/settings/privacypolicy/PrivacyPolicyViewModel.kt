/*
 * Turns OpenBrowser requests from the privacy policy screen into OpenBrowserAction events, which a
 * collector of eventFlow receives in the order they were sent.
 */
package com.hc360.profile.settings.privacypolicy

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.actions2.OpenBrowserAction
import app.navigation.actions2.ScheduleEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.browser.OpenBrowser

class PrivacyPolicyViewModel : ViewModel() {
    /**
     * With a buffered channel, send suspends only when the buffer is full, and receiveAsFlow hands
     * each event to one collector, so events are never replayed.
     */
    private val _eventFlow = Channel<ScheduleEvent>(Channel.BUFFERED)

    val eventFlow: Flow<ScheduleEvent> = _eventFlow.receiveAsFlow()

    fun onUserInteract(interaction: OpenBrowser) {
        if (interaction is OpenBrowser) {
            viewModelScope.launch {
                _eventFlow.send(OpenBrowserAction(interaction.link))
            }
        }
    }
}
