/*
 * Holds the identifier of a session as a plain value.
 */
package app.session

data class SessionDetails(val sessionId: String)
