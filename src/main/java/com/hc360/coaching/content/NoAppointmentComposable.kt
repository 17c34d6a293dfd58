package com.hc360.coaching.content

import androidx.compose.runtime.Composable
import navigation.ResourceId

/**
 * This captures onAction so NoAppointment can be invoked later without parameters.
 */
internal class NoAppointmentComposable(private val onAction: (ResourceId) -> Unit) {
    @Composable
    operator fun invoke() {
        NoAppointment(onAction)
    }
}
