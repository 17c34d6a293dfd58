/*
 * Wraps the token string so it is passed around as its own type.
 */
package app.account

data class ResetToken (val token: String)
