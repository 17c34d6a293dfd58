/*
 * Immutable snapshot of the login-loading screen: continue and retry flags, email-confirmation and
 * MFA step visibility, the MFA token and selection, and optional census data.
 */
package app.login

import com.hc360.entities.CensusData
import com.hc360.entities.MFASelection

data class LoginLoadingViewState(
    val isContinuing: Boolean,
    val isRetryEnabled: Boolean,
    val myMotivation: String?,
    val showConfirmEmail: Boolean,
    val showMFASelection: Boolean,
    val showMFAInput: Boolean,
    val mfaToken: String?,
    private val isMFAInputValid: Boolean,
    val censusData: CensusData?,
    val mfaSelection: MFASelection?
)
