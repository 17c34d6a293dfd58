/*
 * Login action carrying the username for a forgotten-password request.
 */
package login.ui

data class ForgotPasswordClicked(val username: String) : LoginAction()
