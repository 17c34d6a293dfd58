/*
 * Composable page adapter that renders SelectTimeSlot for the given view state and forwards the
 * schedule event callback, so it can sit in the pager's page list.
 */
package com.hc360.myhealth.biometric.schedule

import androidx.compose.runtime.Composable
import app.schedule.state.ScheduleBeldaZaViewState
import app.schedule.state.ScheduleEvent
import com.hc360.myhealth.biometric.schedule.content.SelectTimeSlot

private class SelectTimeSlotPage(
    private val onEvent: (ScheduleEvent) -> Unit
) : @Composable (ScheduleBeldaZaViewState) -> Unit {
    @Composable
    override fun invoke(viewState: ScheduleBeldaZaViewState) {
        SelectTimeSlot(viewState = viewState, onEvent = onEvent)
    }
}
