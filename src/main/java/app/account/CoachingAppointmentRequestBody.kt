/*
 * Carries a coaching appointment time and phone number, both as plain strings.
 */
package app.account

data class CoachingAppointmentRequestBody(
    val timestamp: String,
    val phoneNumber: String
)
