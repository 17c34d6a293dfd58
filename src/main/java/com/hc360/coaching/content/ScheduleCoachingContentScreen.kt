/*
 * Captures the view state and three callbacks so that ScheduleCoachingContent can later be invoked
 * as a parameterless composable, receiving them in their constructor order.
 */
package com.hc360.coaching.content

import androidx.compose.runtime.Composable
import coaching.ChallengeOverviewSections
import coaching.CoachingViewState
import navigation.ResourceId

internal class ScheduleCoachingContentScreen(
    private val state: CoachingViewState,
    private val onSelect: (ChallengeOverviewSections) -> Unit,
    private val onDismiss: (ResourceId) -> Unit,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        ScheduleCoachingContent(state, onSelect, onDismiss, onClick)
    }
}
