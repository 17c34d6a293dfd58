package com.hc360.myhealth.myhealthcheckscore

/**
 * Defers fetching the physician form.
 */
internal suspend fun MyHealthCheckScoreViewModel.mibeVelDefer() = getHealthContentRepository().getMibeVel()
