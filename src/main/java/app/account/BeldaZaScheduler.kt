/*
 * Carries a biometric scheduler source type with its destination, URL, SSO URL and survey session
 * id, all of them nullable.
 */
package app.account

import com.hc360.entities.BiometricSchedulerSourceType

data class BeldaZaScheduler(
    val sourceType: BiometricSchedulerSourceType?,
    val destination: String?,
    val url: String?,
    val ssoUrl: String?,
    val surveySessionId: String?,
) {
    /**
     * The mock uses an internal request and empty strings.
     */
    companion object {
        /** Mock scheduler. */
        val mock = BeldaZaScheduler(
            BiometricSchedulerSourceType.INTERNAL_REQUEST,
            "",
            "",
            "",
            ""
        )
    }
}
