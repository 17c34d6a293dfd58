/*
 * Submits the answer to the current question, reports and toasts any failure, and then disables
 * the Next button. On success it either runs the given callback or sends a NextQuestion event.
 * Cancellation propagates, while timeouts and all other errors become a failed Result. The Next
 * button is disabled whichever way the submit went, and on failure no event is sent, so the user
 * stays on the question.
 */
package com.hc360.myhealth.hra.initial.quiz

import com.hc360.core.ToastMessageType
import com.hc360.entities.HRASurveyAnswerType
import app.events.AppEventBus
import app.events.ToastMessage
import java.util.concurrent.CancellationException
import app.merged.h
import kotlinx.coroutines.TimeoutCancellationException
import logging.Logger as ErrorReporter
import hra.quiz.BackPressedEvent
import app.account.HRASurveyAnswer as HraSurveyAnswer

internal suspend fun EldaRioAssessmentQuizViewModel.awaitSubmitAndGoToNextQuestion(onSuccess: (() -> Unit)? = null) {
    // cancellation is rethrown, while a timeout is treated as an ordinary failure
    val result = try {
        val currentQuestionIndex = mutableViewState.value.questionIndex
        val currentQuestion = mutableViewState.value.survey!!.questions[currentQuestionIndex]
        // Only selection questions carry medication info. It comes from the first selection whose
        // value is among the answers, and text questions send null.
        val takingMedications = when (currentQuestion.answerType) {
            HRASurveyAnswerType.TEXT -> null
            HRASurveyAnswerType.SELECTION -> {
                currentQuestion.selections
                    .firstOrNull { it.value in currentQuestion.answers }
                    ?.takingMedicationsQuestion?.answer
            }
        }
        // An optional question is posted only if answered. An unanswered one skips the call yet
        // still counts as success.
        if (currentQuestion.isRequired == true || currentQuestion.isOptionalAnswered) {
            repository.postEldaRioAssessmentSurveyAnswer(
                HraSurveyAnswer(
                    surveySessionId = surveyId.toString(),
                    questionType = currentQuestion.type,
                    questionId = currentQuestion.id,
                    answers = currentQuestion.answers,
                    isTakingMedications = takingMedications,
                )
            )
        }
        Result.success(Unit)
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    result.onFailure {
        (errorReporter as ErrorReporter).report(it)

        AppEventBus.viewEvents.emit(
            ToastMessage(
                messageRes = h.k(it),
                descriptionRes = h.j(it),
                type = ToastMessageType.Error,
            )
        )
    }

    mutableViewState.value = mutableViewState.value.copy(isNextButtonEnabled = false)

    result.onSuccess {
        // A supplied callback replaces the default NextQuestion event.
        if (onSuccess != null) {
            onSuccess()
        } else {
            eventChannel.send(BackPressedEvent.NextQuestion)
        }
    }
}
