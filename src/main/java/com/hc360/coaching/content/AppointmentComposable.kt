/*
 * Holds an appointment's date, its loading flag and two callbacks, so that Appointment can later
 * be called with no arguments, in that argument order.
 */
package com.hc360.coaching.content

import androidx.compose.runtime.Composable
import coaching.CoachingEvent
import java.util.Date

internal class AppointmentComposable(
    private val date: Date,
    private val onSchedule: (CoachingEvent) -> Unit,
    private val isLoading: Boolean,
    private val onDismiss: (CoachingEvent) -> Unit
) {
    @Composable
    operator fun invoke() {
        Appointment(date, onSchedule, isLoading, onDismiss)
    }
}
