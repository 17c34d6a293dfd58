/*
 * A RegisterAction carrying the new avatar URL string.
 */
package app.onboarding.register

internal data class UpdateAvatar(val url: String) : RegisterAction()
