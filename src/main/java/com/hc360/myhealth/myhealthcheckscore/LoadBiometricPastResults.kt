/*
 * Loads past screening results and biometric outcomes for the period in a PastResultsSelected
 * action and writes both into the view state. The two repository calls run one after another
 * inside a single try, so if either fails, neither result is applied and the toast path runs. On
 * success the pair is split into beldaZaViewState and pastBiometricOutcomesViewState. Both
 * outcomes set isLoading to false.
 */
package com.hc360.myhealth.myhealthcheckscore

import app.form.PastResultsSelected
import events.errorCode
import events.errorMessageRes

import app.events.AppEventBus
import app.events.ToastMessage
import app.form.BiometricOutcomesAction
import com.hc360.core.ToastMessageType
import java.util.concurrent.CancellationException
import app.merged.h
import kotlinx.coroutines.TimeoutCancellationException

suspend fun MyHealthCheckScoreViewModel.loadBiometricPastResults(action: BiometricOutcomesAction) {
  // Casting outside the try means a wrong action type throws to the caller and leaves isLoading
  // unchanged.
  val pastSelected = action as PastResultsSelected
  // Timeouts become failures; any other cancellation is rethrown.
  val result =
    try {
      val period = pastSelected.period.id.toString()
      // The outcomes call below runs only after this one returns, and an exception here skips it
      // entirely.
      val beldaZaResult = healthContentRepository.getBeldaZaResults(period)
      val biometricOutcomesDetailResult =
        healthContentRepository.getBiometricOutcomes(pastSelected.period.id.toString())
      // Pair order matters: onSuccess destructures first as the screening result and second as the
      // outcomes.
      Result.success(beldaZaResult to biometricOutcomesDetailResult)
    } catch (e: TimeoutCancellationException) {
      // This catch must precede the CancellationException one, since TimeoutCancellationException
      // extends it.
      Result.failure(e)
    } catch (e: CancellationException) {
      throw e
    } catch (e: Throwable) {
      Result.failure(e)
    }
  // showOutcomes is true only when allOutcomes and outcomeSummary are both non-empty; the date
  // comes from the screening result.
  result
    .onSuccess { (screeningResult, outcomesResult) ->
      _viewState.value =
        _viewState.value.copy(
          isLoading = false,
          beldaZaViewState =
            viewState.value.beldaZaViewState.copy(
              pastBeldaZaResults = screeningResult,
            ),
          pastBiometricOutcomesViewState =
            viewState.value.pastBiometricOutcomesViewState.copy(
              outcomes = outcomesResult,
              showOutcomes =
                outcomesResult.allOutcomes.isNotEmpty() &&
                  outcomesResult.outcomeSummary.isNotEmpty(),
              isPreResultsView = false,
              resultsDate = screeningResult.date,
            ),
        )
    }
    .onFailure { error ->
      _viewState.value = _viewState.value.copy(isLoading = false)

      // Only isLoading is reset on failure; previously shown past results stay in the view state.
      logger.logError(error)
      AppEventBus.viewEvents
        .emit(ToastMessage(error.errorMessageRes(), errorCode = error.errorCode(), type = ToastMessageType.Error))
    }
}
