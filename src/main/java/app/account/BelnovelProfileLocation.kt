/*
 * Holds a profile's timezone and an optional country code.
 */
package app.account

data class BelnovelProfileLocation(
    val timezone: String,

    val countryCode: String?,
) {
}
