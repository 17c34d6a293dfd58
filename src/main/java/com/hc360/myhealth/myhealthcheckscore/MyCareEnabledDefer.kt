package com.hc360.myhealth.myhealthcheckscore

/**
 * Defers fetching whether MyCare is enabled.
 */
internal suspend fun MyHealthCheckScoreViewModel.myCareEnabledDefer() = getProfileRepository().getSettings(false).myCareEnabled
