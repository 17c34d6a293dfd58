package app.account

/** What an SSO callback gives: a full session, or a registration step ([RequiresRegistration]). */
sealed class AuthCallbackResult

/** Logged in through SSO: the session and refresh tokens are stored. */
object AuthCallbackDone : AuthCallbackResult()
