package com.hc360.myhealth.hra.initial.quiz

import app.convert.ColorConverter
import com.hc360.entities.HRASurvey
import com.hc360.entities.HRASurveyQuestionDetail
import hra.quiz.EldaRioAssessmentReviewAction
import hra.quiz.NavigateAction

internal suspend fun EldaRioAssessmentQuizViewModel.loadOrReload() {
    val survey = repository.getEldaRioAssessmentSurveyDetails(surveyId)
    // Skipped if the fetch throws, leaving isLoading and the old survey in place.
    mutableViewState.value = mutableViewState.value.copy(isLoading = false, survey = survey)
    updateScreenState()
}

/**
 * A dependent question is hidden while the question it depends on has none of the answers that
 * open it. An index outside the list is never hidden.
 */
internal fun ColorConverter.isQuestionHidden(index: Int, questions: List<HRASurveyQuestionDetail>): Boolean {
    val question = questions.getOrNull(index) ?: return false
    val dependency = question.dependsOnQuestionSelections
    if (question.isDependentQuestion != true || dependency == null) return false
    val parent = questions.firstOrNull { it.matchesDependency(dependency) } ?: return false
    return parent.answers.none { it in dependency.selectionValues }
}

/** The same survey with another question list. */
internal fun HRASurvey.withQuestions(questions: List<HRASurveyQuestionDetail>): HRASurvey =
    HRASurvey.withQuestions(this, ArrayList(questions))

/** Runs after the last answer is submitted: opens the review of the answers. */
internal fun onUserInteractCallback(viewModel: EldaRioAssessmentQuizViewModel): () -> Unit =
    OnUserInteractAction(viewModel)

/** Back from the end of the questionnaire: the last question is shown again. */
internal suspend fun EldaRioAssessmentQuizViewModel.prepareScreenToShowNextQuestion() {
    val questions = mutableViewState.value.survey?.questions ?: return
    mutableViewState.value = mutableViewState.value.copy(questionIndex = questions.size - 1)
    updateScreenState()
}

/** Leaves the question at leftIndex for the one after it. */
internal suspend fun EldaRioAssessmentQuizViewModel.prepareScreenToShowNextQuestion(fromIndex: Int, leftIndex: Int) {
    val questions = mutableViewState.value.survey?.questions ?: return
    if (leftIndex + 1 >= questions.size) return
    mutableViewState.value = mutableViewState.value.copy(questionIndex = leftIndex + 1)
    updateScreenState()
}

/** All questions are answered: the review of the answers is opened. */
internal suspend fun EldaRioAssessmentQuizViewModel.finishQuiz() {
    val survey = mutableViewState.value.survey ?: return
    eventChannel.send(NavigateAction(EldaRioAssessmentReviewAction(survey)))
}
