package app.session

/**
 * Ends the session: runs the given remote logout, clears what the session left behind and, when
 * [redirectToLogin] is set, marks the session as expired so the login screen says so.
 */
interface LogoutHandler {
    suspend fun doLogout(redirectToLogin: Boolean, logout: suspend () -> Unit)
}
