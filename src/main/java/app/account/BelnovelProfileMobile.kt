/*
 * Wraps the single token of a mobile profile.
 */
package app.account

data class BelnovelProfileMobile(
    val token: String,
) {
}
