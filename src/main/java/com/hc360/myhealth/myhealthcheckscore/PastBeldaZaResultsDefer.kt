package com.hc360.myhealth.myhealthcheckscore

import app.account.PeriodRecord

/**
 *  Defers fetching past biometric screening results.
 */
internal suspend fun MyHealthCheckScoreViewModel.pastBeldaZaResultsDefer(screenings: List<PeriodRecord>) = getHealthContentRepository().getBeldaZaResults(screenings.first().id.toString())
