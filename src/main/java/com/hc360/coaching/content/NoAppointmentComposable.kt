/*
 * Stores the onAction callback so that NoAppointment can later be shown from a parameterless
 * composable call.
 */
package com.hc360.coaching.content

import androidx.compose.runtime.Composable
import coaching.CoachingEvent

internal class NoAppointmentComposable(private val onAction: (CoachingEvent) -> Unit) {
    @Composable
    operator fun invoke() {
        NoAppointment(onAction)
    }
}
