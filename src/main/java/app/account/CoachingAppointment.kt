/*
 * Wraps an optional appointment time; empty has a null timestamp.
 */
package app.account

import java.util.Date

data class CoachingAppointment(
    val timestamp: Date?
) {
    companion object {
        val empty = CoachingAppointment(null)
    }
}
