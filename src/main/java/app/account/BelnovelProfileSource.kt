/*
 * Holds a profile source type plus its connected and last-processed times as strings.
 */
package app.account

data class BelnovelProfileSource(
    val type: String,
    val connectedAt: String,
    val lastProcessedAt: String
)
