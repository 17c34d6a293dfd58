/*
 * MFA action carrying the user-entered authentication code for verification.
 */
package app.login

data class VerifyMFA(val authCode: String) : MfaAction()
