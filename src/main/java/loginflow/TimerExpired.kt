package loginflow

/**
 * The MFA countdown ran out.
 */
object TimerExpired : LoginLoadingUserInteract()
