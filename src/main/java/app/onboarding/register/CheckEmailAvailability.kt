/*
 * A RegisterAction carrying the email address whose availability is checked.
 */
package app.onboarding.register

internal data class CheckEmailAvailability(val email: String) : RegisterAction()
