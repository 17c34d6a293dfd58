package com.hc360.myhealth.hra.initial.quiz

internal suspend fun EldaRioAssessmentQuizViewModel.loadOrReload() {
    val survey = repository.getEldaRioAssessmentSurvey(surveyId)
    // Skipped if the fetch throws, leaving isLoading and the old survey in place.
    mutableViewState.value = mutableViewState.value.copy(isLoading = false, survey = survey)
    updateScreenState()
}
