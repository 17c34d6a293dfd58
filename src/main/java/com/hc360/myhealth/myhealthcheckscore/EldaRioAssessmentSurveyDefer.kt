package com.hc360.myhealth.myhealthcheckscore

import app.account.HRASummary as HraSummary

/**
 * Defers fetching the health risk assessment survey.
 */
internal suspend fun MyHealthCheckScoreViewModel.eldaRioAssessmentSurveyDefer(survey: HraSummary) = getHealthContentRepository().getEldaRioAssessmentSurvey(survey.id!!)
