/*
 * Value holder for a nullable next URL, two nullable consent texts and a required status.
 */
package app.nav.args

import com.hc360.entities.TestKitStatus

data class TestKitViewState(
    val nextUrl: String?,
    val consentText: String?,
    val consentGivenText: String?,
    val status: TestKitStatus
)
