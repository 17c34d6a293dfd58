package loginflow

/**
 * What the login loading screen hands to LoginLoadingViewModel.onUserInteract.
 */
abstract class LoginLoadingUserInteract
