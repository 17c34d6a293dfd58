/*
 * Holds the current, new and confirmation password values, each possibly null.
 */
package app.account

data class Password(
        val current: String?,
        val new: String?,
        val confirmNew: String?
    )
