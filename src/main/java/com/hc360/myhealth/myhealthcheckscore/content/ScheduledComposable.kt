/*
 * Keeps an appointment, an enabled flag and an action callback, and renders Scheduled with all
 * three when invoked during composition.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import androidx.compose.runtime.Composable
import app.account.BeldaZaAppointment
import app.form.BiometricOutcomesAction

internal class ScheduledComposable(
    private val onAction: (BiometricOutcomesAction) -> Unit,
    private val appointment: BeldaZaAppointment,
    private val enabled: Boolean,
) {
    @Composable
    operator fun invoke() {
        Scheduled(
            onAction = onAction,
            appointment = appointment,
            enabled = enabled,
        )
    }
}
