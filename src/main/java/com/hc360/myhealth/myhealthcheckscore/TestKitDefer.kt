package com.hc360.myhealth.myhealthcheckscore

import app.account.TestKit

/**
 * A failure is thrown to the caller.
 */
suspend fun MyHealthCheckScoreViewModel.testKitDefer(): TestKit {
  return healthContentRepository.getTestKit()
}
