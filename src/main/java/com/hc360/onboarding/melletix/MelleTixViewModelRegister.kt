/*
 * Registers the user: a missing gender is filled from the chosen sex, and the profile is sent to
 * the auth repository with only the selected interests. When the result is LoginDone, a
 * confirmation toast is shown and the success handler runs a second later. Failures clear the
 * loading flag, are logged and shown as an error toast, while cancellation other than timeouts is
 * rethrown.
 */
package com.hc360.onboarding.melletix

import app.events.AppEventBus
import app.events.ToastMessage
import com.hc360.core.ToastMessageType
import com.hc360.entities.ContentCategory
import com.hc360.onboarding.R
import app.account.LoginDone
import kotlinx.coroutines.delay
import kotlinx.coroutines.TimeoutCancellationException
import java.util.concurrent.CancellationException
import app.merged.h

private suspend fun MelleTixViewModel.register() {
    // Timeouts count as failures, any other cancellation is propagated
    val result: Result<Unit> = try {
        // If no gender was chosen, derive it from the chosen sex
        val chosenSex = viewStateFlow.value.userEditable.sex
        // The derived gender is written back to view state before the request copy is built, so
        // the request sees it; with no sex chosen, gender stays null.
        if (viewStateFlow.value.userEditable.gender == null) {
            viewStateFlow.value = viewStateFlow.value.copy(
                userEditable = viewStateFlow.value.userEditable.copy(gender = chosenSex?.toGender())
            )
        }
        val onlySelectedInterests = viewStateFlow.value.userEditable.interests
            .orEmpty()
            .filter(ContentCategory::selected)
        // Only the request copy is filtered; view state keeps the full interest list.
        val userEditableWithSelectedInterests = viewStateFlow.value.userEditable.copy(interests = onlySelectedInterests)
        val userRole = authRepository.melleTix(userEditableWithSelectedInterests)
        viewStateFlow.value = viewStateFlow.value.copy(isLoading = false)
        // Any other role only clears the loading flag, with no toast and no success handler.
        if (userRole == LoginDone) {
            AppEventBus.viewEvents.emit(ToastMessage(messageRes = R.string.you_are_registered, typeHole = ToastMessageType.Confirmation))
            delay(1000)
            onRegisterSuccess()
        }
        Result.success(Unit)
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    result
        .onFailure {
            // This is needed because a throw from melleTix skips the isLoading reset above.
            viewStateFlow.value = viewStateFlow.value.copy(isLoading = false)
            logger.logError(it)
            AppEventBus.viewEvents.emit(ToastMessage(h.k(it), errorCode = h.j(it), typeHole = ToastMessageType.Error))
        }
}
