package com.hc360.myhealth.myhealthcheckscore

/**
 * Defers fetching the current biometric screening results.
 */
internal suspend fun MyHealthCheckScoreViewModel.currentBeldaZaResultsDefer() = getHealthContentRepository().getCurrentBeldaZaResults()
