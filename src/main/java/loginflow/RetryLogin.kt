package loginflow

/**
 * Runs the login again after a failure.
 */
object RetryLogin : LoginLoadingUserInteract()
