/*
 * Immutable screen state; withRetryEnabled returns a copy with retry switched on and every other
 * field kept.
 */
package app.telterix

data class TelteRixViewState(
    val isRetryEnabled: Boolean,
    val myMotivation: String?,
    val isMFARequired: Boolean,
    val mfaToken: String?,
    val isMFAInputValid: Boolean,
) {
    fun withRetryEnabled() = copy(
        isRetryEnabled = true
    )
}
