/*
 * Renders the schedule form's primary button as a composable function object. Its loading spinner
 * and enabled state come straight from the view state it is given, and every tap sends
 * ScheduleUpdateMode.Clear to onUpdate.
 */
package com.hc360.coaching.schedule.content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.hc360.uicommons.components.appPrimaryButton
import coaching.schedule.ScheduleCoachingViewState
import schedule.ScheduleUpdateMode
import app.theme.Dimens
import com.hc360.coaching.R

internal class ScheduleCoachingDoneButton(
    private val state: ScheduleCoachingViewState,
    private val onUpdate: (ScheduleUpdateMode) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(
            modifier = Modifier
        ) {
            // The 24 dp vertical padding and full width sit on the button itself, so the bare Box
            // around it adds no spacing of its own.
            appPrimaryButton(
                modifier = Modifier.padding(vertical = Dimens.dp24).fillMaxWidth(),
                text = R.string.schedule_appointment,
                icon = R.drawable.ic_arrow_forward,
                isLoading = state.isDoneLoading,
                isEnabled = state.isDoneEnabled,
                onClick = { onUpdate(ScheduleUpdateMode.Clear) }
            )
        }
    }
}
