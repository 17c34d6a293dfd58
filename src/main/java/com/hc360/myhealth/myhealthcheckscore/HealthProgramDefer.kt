package com.hc360.myhealth.myhealthcheckscore

/**
 * Defers fetching the health program.
 */
internal suspend fun MyHealthCheckScoreViewModel.healthProgramDefer() = getHealthContentRepository().getMeHealthProgram()
