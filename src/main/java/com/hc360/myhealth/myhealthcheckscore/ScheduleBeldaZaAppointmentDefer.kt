package com.hc360.myhealth.myhealthcheckscore

/**
 * Returns the repository's Result unchanged; callers must check it for failure.
 */
suspend fun MyHealthCheckScoreViewModel.scheduleBeldaZaAppointmentDefer(): Result<Unit> {
  return healthContentRepository.getScheduleBeldaZaAppointment()
}
