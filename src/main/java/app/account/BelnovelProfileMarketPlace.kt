/*
 * Pairs a marketplace token with its URL.
 */
package app.account

data class BelnovelProfileMarketPlace(
    val token: String,
    val url: String,
) {
}
