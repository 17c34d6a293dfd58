/*
 * Groups four required address strings into one immutable value.
 */
package app.account

data class Links(
    val adminUi: String,
    val api: String,
    val mailTrap: String,
    val userUi: String
)
