/*
 * Login action carrying the email for a forgotten-username request.
 */
package login.ui

data class ForgotUsernameClicked(val email: String) : LoginAction()
