/*
 * A RegisterAction carrying the username whose availability is checked.
 */
package app.onboarding.register

internal data class CheckUsernameAvailability(val username: String) : RegisterAction()
