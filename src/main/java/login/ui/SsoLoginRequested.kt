package login.ui

/**
 * Asks for the SSO redirect of the company code held in LoginViewState.
 */
object SsoLoginRequested : LoginAction()
