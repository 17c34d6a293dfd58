/*
 * Carries one device's display text, connect and disconnect links, and connection and loading
 * flags, with no behavior of its own.
 */
package app.account

data class BelnovelDevice(
    val type: String,
    val isConnected: Boolean,
    val logoUrl: String,
    val displayName: String,
    val tagline: String,
    val connectUrl: String,
    val disconnectUrl: String,
    val isLoading: Boolean
)
