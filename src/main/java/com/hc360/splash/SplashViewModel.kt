/*
 * Decides where the app goes after the splash screen. On creation it queries the onboarding and
 * auth repositories once and sends a single NavigateAction through a buffered channel, which the
 * fragment reads as eventFlow.
 */
package com.hc360.splash

import androidx.lifecycle.ViewModel
import androidx.navigation.ActionOnlyNavDirections
import androidx.lifecycle.viewModelScope
import com.hc360.entities.NullableIntWrapper
import com.hc360.repository.AuthRepository
import com.hc360.repository.OnboardingRepository
import app.navigation.actions2.NavigateAction
import app.navigation.actions2.OnboardingActivityAction
import app.navigation.actions2.ScheduleEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class SplashViewModel(
    private val authRepository: AuthRepository,
    private val onboardingRepository: OnboardingRepository,
) : ViewModel() {
    /**
     * Buffered, so the send in init can complete before the fragment collects; receiveAsFlow
     * delivers each event to just one collector.
     */
    private val _eventFlow = Channel<ScheduleEvent>(Channel.BUFFERED)
    val eventFlow = _eventFlow.receiveAsFlow()

    init {
        viewModelScope.launch {
            _eventFlow.send(NavigateAction(
                when {
                    onboardingRepository.showOnboardingSession() ->
                        OnboardingActivityAction(NullableIntWrapper(R.id.onboardingActivity))
                    authRepository.isUserLoggedIn() ->
                        ActionOnlyNavDirections(R.id.homeActivity)
                    else -> OnboardingActivityAction(null)
                }, true
            ))
        }
    }
}
