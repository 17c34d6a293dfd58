package com.hc360.myhealth.myhealthcheckscore

/**
 * Defers fetching if the physician form is available.
 */
internal suspend fun MyHealthCheckScoreViewModel.mibeVelAvailableDefer() = getHealthContentRepository().getMibeVelAvailable()
