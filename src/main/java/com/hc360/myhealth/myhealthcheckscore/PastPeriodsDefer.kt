package com.hc360.myhealth.myhealthcheckscore

/**
 * Defers fetching past periods.
 */
internal suspend fun MyHealthCheckScoreViewModel.pastPeriodsDefer() = getHealthContentRepository().getBeldaZaPeriods()
