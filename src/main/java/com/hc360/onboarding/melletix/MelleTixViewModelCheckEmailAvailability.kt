/*
 * Checks with the auth repository whether an email is free after a short pause, and marks the
 * check as running in view state. On success it writes the contact-info screen's availability and
 * format error flags and recomputes the screen errors. Failures are logged and shown as an error
 * toast.
 */
package com.hc360.onboarding.melletix

import app.events.AppEventBus
import app.events.ToastMessage
import app.events.InputValidator
import com.hc360.core.ToastMessageType
import kotlinx.coroutines.delay
import kotlinx.coroutines.TimeoutCancellationException
import java.util.concurrent.CancellationException
import app.merged.h

private suspend fun MelleTixViewModel.checkEmailAvailability(email: String) {
    // If the coroutine is cancelled during this pause, the method ends before any state change or
    // repository call.
    delay(400L)
    viewStateFlow.value = viewStateFlow.value.copy(isCheckingEmailAvailability = true)
    // Timeouts count as failures, any other cancellation is propagated
    val result: Result<Boolean> = try {
        Result.success(authRepository.checkEmailAvailability(email))
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    result
        .onSuccess { emailIsAvailable ->
            viewStateFlow.value = viewStateFlow.value.copy(isCheckingEmailAvailability = false)
            val isEmailValidAgain = InputValidator.emailRegex.matches(email).not()
            // Errors are indexed by enum ordinal, with true meaning an error, so an unavailable
            // email sets EMAIL_AVAILABLE and an email failing the regex sets EMAIL;
            // updateScreenErrors then works from these flags.
            MelleTixScreen.CONTACT_INFO_CONTENT.fieldErrors.set(ContactInfoContentFields.EMAIL_AVAILABLE.ordinal, emailIsAvailable.not())
            MelleTixScreen.CONTACT_INFO_CONTENT.fieldErrors.set(ContactInfoContentFields.EMAIL.ordinal, isEmailValidAgain)
            updateScreenErrors(MelleTixScreen.CONTACT_INFO_CONTENT, viewStateFlow.value)
        }
        .onFailure {
            viewStateFlow.value = viewStateFlow.value.copy(isCheckingEmailAvailability = false)
            logger.logError(it)
            AppEventBus.viewEvents.emit(ToastMessage(h.k(it), errorCode = h.j(it), typeHole = ToastMessageType.Error))
        }
}
