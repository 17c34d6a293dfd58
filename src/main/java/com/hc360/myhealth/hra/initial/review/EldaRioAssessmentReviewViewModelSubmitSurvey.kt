/*
 * Submits the finished survey through the repository and turns the outcome into UI effects. On
 * success it emits the bus events, clears loading and navigates to the submitted-feedback screen.
 * On failure it reports the error, shows an error toast and clears loading.
 */
package com.hc360.myhealth.hra.initial.review

import androidx.navigation.ActionOnlyNavDirections
import com.hc360.core.ToastMessageType
import app.events.AppEventBus
import app.events.ToastMessage
import app.merged.h
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import app.navigation.actions2.NavigateAction
import com.hc360.myhealth.R

internal suspend fun EldaRioAssessmentReviewViewModel.submitSurvey() {
    // Cancellation is rethrown, but a timeout is handled like any other failure.
    val result =
        try {
            // A null survey id makes !! throw NullPointerException, which the Throwable branch
            // turns into a failure.
            repository.postEldaRioAssessmentSurveyComplete(surveyId = survey.id!!)
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    result.onSuccess {
        AppEventBus.todoUpdated.emit(Unit)
        AppEventBus.myHealthQuizSubmitted.emit(Unit)
        mutableViewState.value = mutableViewState.value.copy(isLoading = false)
        eventChannel.send(
            NavigateAction(ActionOnlyNavDirections(R.id.action_mainTabsFragment_to_myHealth_hra_initial_submitted_feedback)),
        )
    }.onFailure {
        logger.report(it)

        AppEventBus.viewEvents.emit(
            ToastMessage(
                messageRes = h.k(it),
                descriptionRes = h.j(it),
                type = ToastMessageType.Error,
            ),
        )
        mutableViewState.value = mutableViewState.value.copy(isLoading = false)
    }
}
