package app.account

/** What a password login gives: a full session, or an MFA step ([RequiresMfa]). */
sealed class LoginResult

/** Logged in: the session and refresh tokens are stored. */
object LoginDone : LoginResult()
