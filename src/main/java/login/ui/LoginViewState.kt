package login.ui

import app.account.Environment
import com.hc360.entities.LoginCredentials
import com.hc360.onboarding.login.SsoErrorType

/**
 * What the login screen renders; fieldErrors holds one slot per login Fields entry.
 */
data class LoginViewState(
    val isLoading: Boolean,
    val error: Throwable?,
    val appVersion: String,
    val credentials: LoginCredentials,
    val fieldErrors: List<Boolean?>,
    val canSubmit: Boolean,
    val companyCode: String,
    val ssoErrorType: SsoErrorType,
    val rememberCode: Boolean,
    val environments: List<Environment>,
    val environmentName: String?,
    val isReleaseBuild: Boolean = true,
    val selectedEnvironment: Environment? = null,
) {
    /**
     * The server did not find the company code that was typed.
     */
    val companyCodeError: Boolean
        get() = ssoErrorType == SsoErrorType.INVALID_REQUEST
}
