package com.hc360.myhealth.myhealthcheckscore

import app.account.BeldaZaAppointment

/**
 * The scheduled appointment, null when there is none.
 */
suspend fun MyHealthCheckScoreViewModel.scheduleBeldaZaAppointmentDefer(): BeldaZaAppointment? {
  return healthContentRepository.getScheduleBeldaZaAppointment()
}
