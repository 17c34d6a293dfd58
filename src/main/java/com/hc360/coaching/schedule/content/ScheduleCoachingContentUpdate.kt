/*
 * Wraps the schedule screen as a composable function object: invoking it renders
 * ScheduleCoachingContent with the held view state, sends view events to onUpdate and back clicks
 * to onBack.
 */
package com.hc360.coaching.schedule.content

import androidx.compose.runtime.Composable
import coaching.schedule.ScheduleCoachingViewState
import schedule.ScheduleUpdateMode

class ScheduleCoachingContentUpdate(
    private val state: ScheduleCoachingViewState,
    private val onUpdate: (ScheduleUpdateMode) -> Unit,
    private val onBack: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ScheduleCoachingContent(
            viewState = state,
            onViewEvent = onUpdate,
            onBackClicked = onBack
        )
    }
}
