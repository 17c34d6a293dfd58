package com.hc360.myhealth.myhealthcheckscore

/**
 * Defers fetching the health risk assessment summary.
 */
internal suspend fun MyHealthCheckScoreViewModel.eldaRioAssessmentSummaryDefer() = getHealthContentRepository().getEldaRioAssessmentSummary()
