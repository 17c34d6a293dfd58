package login.ui

/**
 * Everything the login screen hands to LoginViewModel.onUserInteract.
 */
abstract class LoginAction
