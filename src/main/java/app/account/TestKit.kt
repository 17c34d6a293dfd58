/*
 * Test kit status plus an optional link and consent texts, each nullable.
 */
package app.account

import com.hc360.entities.TestKitStatus

data class TestKit(
    val status: TestKitStatus,
    val link: String?,
    val consentText: String?,
    val consentGivenText: String?
)
