package app.login

import loginflow.LoginLoadingUserInteract

/**
 * The MFA steps of the login loading screen: sending a code and verifying it.
 */
abstract class MfaAction : LoginLoadingUserInteract()
