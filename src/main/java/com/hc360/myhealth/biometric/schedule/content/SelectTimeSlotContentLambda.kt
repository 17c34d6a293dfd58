/*
 * Keeps the uiState, the select callback and the changed flags, and invokes SelectTimeSlot with
 * them once a Composer is supplied.
 */
package com.hc360.myhealth.biometric.schedule.content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.schedule.state.ScheduleBeldaZaViewState
import app.schedule.state.ScheduleEvent

internal class SelectTimeSlotContentLambda(
    private val uiState: ScheduleBeldaZaViewState,
    private val onSelect: (ScheduleEvent) -> Unit,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The saved flags get their lowest bit set before being handed on.
        SelectTimeSlot(uiState, onSelect, p1, updateChangedFlags(changedFlags or 1))
    }
}
