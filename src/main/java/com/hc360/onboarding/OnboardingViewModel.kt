/*
 * Runs startup checks against the onboarding repository and reports each positive result to the UI
 * as a toast on the shared app event bus. The activity calls init from onCreate.
 */
package com.hc360.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.events.AppEventBus
import app.events.ToastMessage
import com.hc360.core.ToastMessageType
import com.hc360.core.exceptions.SessionExpiredException
import com.hc360.repository.OnboardingRepository
import kotlinx.coroutines.launch
import events.errorMessageRes
import events.errorTitleRes

internal class OnboardingViewModel(
  private val onboardingRepository: OnboardingRepository
) : ViewModel() {

  /** Emits a toast for each repository check that reports true. */
  fun init() {
    // Both checks run one after another in a single coroutine, so a session-expired toast is
    // emitted before a data-received toast. The work is cancelled if the ViewModel is cleared.
    viewModelScope.launch {
      if (onboardingRepository.readCachedSettings()) {
        AppEventBus.viewEvents.emit(
          ToastMessage(
            messageRes = SessionExpiredException().errorTitleRes(),
            descriptionRes = SessionExpiredException().errorMessageRes(),
            type = ToastMessageType.Error,
          )
        )
      }

      if (onboardingRepository.readCachedPayload()) {
        AppEventBus.viewEvents.emit(
          ToastMessage(messageRes = R.string.data_received, type = ToastMessageType.Confirmation)
        )
      }
    }
  }
}
