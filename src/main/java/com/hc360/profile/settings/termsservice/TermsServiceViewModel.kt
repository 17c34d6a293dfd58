/*
 * Turns OpenBrowser requests from the terms of service screen into OpenBrowserAction events, which
 * a collector of eventFlow receives in the order they were sent.
 */
package com.hc360.profile.settings.termsservice

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.actions2.OpenBrowserAction
import app.navigation.actions2.ScheduleEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.browser.OpenBrowser

class TermsServiceViewModel : ViewModel() {

    /**
     * A buffered channel lets send suspend only once the buffer fills, and receiveAsFlow delivers
     * each event to a single collector, so an event is consumed once.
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
