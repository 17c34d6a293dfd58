/*
 * Stores the uiState and changedFlags so that ConfirmAppointment can be run later as a function of
 * a Composer.
 */
package com.hc360.myhealth.biometric.schedule.content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.schedule.state.ScheduleBeldaZaViewState

internal class ConfirmAppointmentLambda(
    private val uiState: ScheduleBeldaZaViewState,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The lowest bit is set on the saved flags before they are passed on.
        ConfirmAppointment(uiState, p1, updateChangedFlags(changedFlags or 1))
    }
}
