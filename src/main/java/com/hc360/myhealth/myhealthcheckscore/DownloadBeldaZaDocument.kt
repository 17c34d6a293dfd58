/*
 * Fetches the document for a screening result from the health content repository, then either
 * sends the file to eventChannel as an OpenPdfAction or logs the error and emits an error toast on
 * AppEventBus. Repository errors are folded into a Result, so both outcomes run through one place
 * that clears the downloading flag before anything else.
 */
package com.hc360.myhealth.myhealthcheckscore

import app.form.DownloadResults
import events.errorCode
import events.errorMessageRes

import app.events.AppEventBus
import app.events.ToastMessage
import app.form.BiometricOutcomesAction
import app.navigation.actions2.OpenPdfAction
import com.hc360.core.ToastMessageType
import java.util.concurrent.CancellationException
import app.merged.h
import kotlinx.coroutines.TimeoutCancellationException

suspend fun MyHealthCheckScoreViewModel.downloadBeldaZaDocument(
  action: BiometricOutcomesAction
) {
  // The cast sits outside the try, so an action other than DownloadResults throws to the caller
  // without clearing isDownloadingDocument.
  val downloadAction = action as DownloadResults
  // Timeouts become failures; any other cancellation is rethrown.
  val result =
    try {
      Result.success(
        healthContentRepository.getBeldaZaDocument(
          resultId = downloadAction.screeningResultId.toString()
        )
      )
    } catch (e: TimeoutCancellationException) {
      Result.failure(e)
    } catch (e: CancellationException) {
      // TimeoutCancellationException is a subclass of CancellationException, so its catch must
      // stay above this one or timeouts would be rethrown.
      throw e
    } catch (e: Throwable) {
      Result.failure(e)
    }
  // Both branches clear isDownloadingDocument, ending the in-progress state whether or not a file
  // arrived.
  result
    .onSuccess { file ->
      _viewState.value =
        _viewState.value.copy(
          beldaZaViewState =
            viewState.value.beldaZaViewState.copy(isDownloadingDocument = false)
        )
      // The view state is cleared before sending, so the flag is already off when the PDF action
      // is delivered.
      eventChannel.send(OpenPdfAction(file))
    }
    .onFailure { error ->
      _viewState.value =
        _viewState.value.copy(
          beldaZaViewState =
            viewState.value.beldaZaViewState.copy(isDownloadingDocument = false)
        )
      // The error is logged before the toast, so the log entry exists even if emitting the toast
      // suspends.
      logger.logError(error)
      AppEventBus.viewEvents
        .emit(ToastMessage(error.errorMessageRes(), errorCode = error.errorCode(), type = ToastMessageType.Error))
    }
}
