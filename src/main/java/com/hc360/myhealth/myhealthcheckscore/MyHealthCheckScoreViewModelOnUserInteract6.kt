/*
 * Handles the test kit button by setting the busy flag, then recording the test kit as visited
 * through the repository. On success it opens nextUrl in a browser; on failure it reports the
 * error and shows an error toast, clearing busy on both paths.
 */
package com.hc360.myhealth.myhealthcheckscore

import app.events.AppEventBus
import app.events.ToastMessage
import app.navigation.actions2.OpenBrowserAction
import com.hc360.core.ToastMessageType
import java.util.concurrent.CancellationException
import events.errorCode
import events.errorMessageRes
import kotlinx.coroutines.TimeoutCancellationException

internal suspend fun MyHealthCheckScoreViewModel.onTestKitButtonClicked(
    event: MyHealthCheckScoreAction.TestKitAction.ButtonClicked
) {
    viewStateFlow.value = viewStateFlow.value.copy(isBusy = true)

    // Cancellation is rethrown; timeouts are handled like any other failure
    val result: Result<Unit> = try {
        healthContentRepository.markBeldaZaTestKitVisited()
        Result.success(Unit)
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    result.onSuccess {
        checkNotNull(
            viewStateFlow.value
                .testKitViewState
                .nextUrl
        ).let { url -> eventChannel.send(OpenBrowserAction(url)) }

        viewStateFlow.value = viewStateFlow.value.copy(isBusy = false)
    }.onFailure { error ->
        viewStateFlow.value = viewStateFlow.value.copy(isBusy = false)

        // The error is logged before the toast is emitted, and the toast takes its message and
        // code from the error.
        logger.report(error)
        AppEventBus.viewEvents.emit(
            ToastMessage(
                messageRes = error.errorMessageRes(),
                errorCode = error.errorCode(),
                type = ToastMessageType.Error
            )
        )
    }
}
