/*
 * Saves the email held in the view state and then reloads user details. On success it clears
 * loading, announces the edit, shows a confirmation toast and signals the event channel. On
 * failure it clears loading, reports the error and shows an error toast built from it.
 */
package com.hc360.profile.edit.verification.email

import app.events.AppEventBus
import app.events.ToastMessage
import app.navigation.actions2.ChannelSignal
import com.hc360.core.ToastMessageType
import java.util.concurrent.CancellationException
import app.merged.h
import kotlinx.coroutines.TimeoutCancellationException

internal suspend fun EmailVerificationViewModel.submitEmail() {
    val email = _viewState.value.email

    // Timeouts are reported as failures; any other cancellation is rethrown.
    val result = try {
        // A null email is sent as an empty string; user details are fetched only if this update
        // does not throw.
        repository.updateEmail(email ?: "")
        Result.success(repository.fetchUserDetails(true))
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    result.onSuccess {
        _viewState.value = _viewState.value.copy(isLoading = false)
        AppEventBus.userEdited.emit(Unit)
        AppEventBus.viewEvents.emit(
            ToastMessage(
                messageRes = R.string.backend_emailSuccess,
                type = ToastMessageType.Confirmation,
            )
        )
        // Sent last, after the state, edit and toast events have gone out.
        _eventFlow.send(ChannelSignal)
    }.onFailure { error ->
        _viewState.value = _viewState.value.copy(isLoading = false)
        logger.reportError(error)

        val toastId = h.k(error)
        val toastArg = h.j(error)

        AppEventBus.viewEvents.emit(
            ToastMessage(
                messageRes = toastId,
                descriptionRes = toastArg,
                type = ToastMessageType.Error,
            )
        )
    }
}
