package com.hc360.pathway.quiz

private suspend fun QuizViewModel.loadOrReloadLambda() {
    // State is read before the suspending fetch, so only questions differ from the state at call
    // time.
    val viewState = mutableViewState.value
    val questions = repository.getPathwayQuizQuestions(pathwayDetails.id)
    mutableViewState.value = viewState.copy(questions = questions)
}
