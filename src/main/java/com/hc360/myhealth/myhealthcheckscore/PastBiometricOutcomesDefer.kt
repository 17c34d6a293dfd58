package com.hc360.myhealth.myhealthcheckscore

import app.account.PeriodRecord

/**
 * Defers fetching the past biometric outcomes.
 */
internal suspend fun MyHealthCheckScoreViewModel.pastBiometricOutcomesDefer(outcomes: List<PeriodRecord>) = getHealthContentRepository().getBiometricOutcomes(outcomes.first().id.toString())
