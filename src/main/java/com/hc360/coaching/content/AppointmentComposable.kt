package com.hc360.coaching.content

import androidx.compose.runtime.Composable
import coaching.ChallengeOverviewSections
import java.util.Date
import navigation.ResourceId

/**
 * This captures the Appointment arguments so the content can be invoked later without parameters.
 */
internal class AppointmentComposable(
    private val date: Date,
    private val onSchedule: (ChallengeOverviewSections) -> Unit,
    private val enabled: Boolean,
    private val onDismiss: (ResourceId) -> Unit
) {
    @Composable
    operator fun invoke() {
        Appointment(date, onSchedule, enabled, onDismiss)
    }
}
