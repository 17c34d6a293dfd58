/*
 * Submits the answered questions from the view state to the repository, then turns the outcome
 * into app events and navigation. A pass or fail each emits its own bus events and navigates with
 * an updated quiz status. A thrown error is reported, restores the finish control and shows an
 * error toast.
 */
package com.hc360.pathway.quiz

import com.hc360.core.ToastMessageType
import com.hc360.entities.PathwayQuizStatus
import app.events.AppEventBus
import app.events.ToastMessage
import app.merged.h
import kotlinx.coroutines.TimeoutCancellationException
import quiz.navigation.ActionNotPassedQuizFragment
import quiz.navigation.ActionPassedFragment
import quiz.navigation.Navigate
import java.util.concurrent.CancellationException

internal suspend fun QuizViewModel.finishQuizLambda() {
    // A timeout is reported as a failure; any other cancellation is propagated.
    val result = try {
        Result.success(
            repository.finishQuiz(
                pathwayDetails,
                _viewState.value.questions
            )
        )
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        // Rethrown so that cancelling the coroutine still stops it; the timeout catch must stay
        // above this one because TimeoutCancellationException is a subclass of
        // CancellationException.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    // A quiz that was not passed still counts as success here; only a thrown error reaches
    // onFailure.
    result.onSuccess { quizResult ->
        val passedQuiz = quizResult.passed
        if (passedQuiz) {
            AppEventBus.pathwaySuccessfullyFinished.emit(Unit)
            AppEventBus.todoUpdated.emit(Unit)
        } else {
            AppEventBus.pathwayLastReadSection.emit(Unit)
        }
        _eventFlow.send(
            Navigate(
                if (passedQuiz) {
                    // The copies carry the new status to the next screen while pathwayDetails
                    // itself keeps its old value.
                    ActionPassedFragment(
                        pathwayDetails = pathwayDetails.copy(quizStatus = PathwayQuizStatus.COMPLETED)
                    )
                } else {
                    ActionNotPassedQuizFragment(
                        pathwayDetails = pathwayDetails.copy(quizStatus = PathwayQuizStatus.NONE)
                    )
                }
            )
        )
    }.onFailure {
        logger.report(it)
        // Loading ends and the finish control is shown and enabled again before the error toast
        // shows.
        _viewState.value = _viewState.value.copy(
            isLoading = false,
            error = null,
            showLoadingInsteadOfFinish = false,
            showFinishInsteadOfForward = true,
            isForwardEnabled = true
        )
        AppEventBus.viewEvents.emit(ToastMessage(messageRes = h.j(it), descriptionRes = h.k(it), type = ToastMessageType.Error))
    }
}
