package com.hc360.myhealth.myhealthcheckscore

/**
 * The repository's Result is returned as is, failure included.
 */
suspend fun MyHealthCheckScoreViewModel.testKitDefer(): Result<Unit> {
  return healthContentRepository.getTestKit()
}
