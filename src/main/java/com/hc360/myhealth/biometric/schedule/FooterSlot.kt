/*
 * Adapts Footer into a composable no-argument lambda, capturing the pager state, view state and
 * event callback so a screen can pass it as a slot.
 */
package com.hc360.myhealth.biometric.schedule

import androidx.compose.runtime.Composable
import app.schedule.state.ScheduleBeldaZaViewState
import app.schedule.state.ScheduleEvent
import com.google.accompanist.pager.PagerState

private class FooterSlot(
    val pagerState: PagerState,
    val viewState: ScheduleBeldaZaViewState,
    val onEvent: (ScheduleEvent) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Footer(pagerState, viewState, onEvent)
    }
}
