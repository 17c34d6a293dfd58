/*
 * Immutable coaching screen state: loading flags, an optional error and the appointment.
 */
package coaching

import app.account.CoachingAppointment

data class CoachingViewState(
    val isLoading: Boolean,
    val error: Throwable?,
    val isLoadingCancelAppointment: Boolean,
    val coachingAppointment: CoachingAppointment,
    )
