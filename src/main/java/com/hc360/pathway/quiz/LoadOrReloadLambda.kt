/*
 * Fetches this pathway's quiz questions and stores them in the view state.
 */
package com.hc360.pathway.quiz

private suspend fun QuizViewModel.loadOrReloadLambda() {
    val viewState = _viewState.value
    val questions = repository.getPathwayQuizQuestions(pathwayDetails.id)
    _viewState.value = viewState.copy(questions = questions)
}
