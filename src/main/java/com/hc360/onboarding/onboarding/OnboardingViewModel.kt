/*
 * Turns a user interaction on the onboarding screen into clearing the repository's local cache,
 * followed by a one-off navigation event to the main destination.
 */
package com.hc360.onboarding.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import com.hc360.onboarding.R
import com.hc360.repository.OnboardingRepository
import config.AppConfig
import app.navigation.actions2.NavigateAction
import app.navigation.actions2.ScheduleEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class OnboardingViewModel(
    private val onboardingRepository: OnboardingRepository
) : ViewModel() {

    /**
     * The buffered channel holds events sent before the UI starts collecting, and receiveAsFlow
     * delivers each event to a single collector.
     */
    private val eventChannel = Channel<ScheduleEvent>(Channel.BUFFERED)
    val eventFlow: Flow<ScheduleEvent> = eventChannel.receiveAsFlow()

    fun onUserInteract() {
        if (AppConfig == AppConfig) {
            viewModelScope.launch {
                onboardingRepository.clearLocalCache()
                // Sent only after clearLocalCache returns. If that call fails, the coroutine ends
                // and no event is sent.
                eventChannel.send(NavigateAction(ActionOnlyNavDirections(R.id.action_onboarding_to_main)))
            }
        }
    }
}
