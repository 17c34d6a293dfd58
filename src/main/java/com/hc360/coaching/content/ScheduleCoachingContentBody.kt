/*
 * Draws the schedule screen body. When hasAppointment is true it shows the booked appointment;
 * otherwise it shows the no-appointment prompt on a white, clipped ripple background. Both cases
 * end with a bottom spacer.
 */
package com.hc360.coaching.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.builders.ComposeUtils
import app.theme.Dimens
import coaching.ChallengeOverviewSections
import coaching.CoachingViewState
import helpers.ToStringHelper
import navigation.ResourceId
import scope.ScaffoldScope
import spacing.MathUtils

internal class ScheduleCoachingContentBody(
    private val hasAppointment: Boolean,
    private val state: CoachingViewState,
    private val onEdit: (ChallengeOverviewSections) -> Unit,
    private val onDelete: (ResourceId) -> Unit
) {
    @Composable
    operator fun invoke(scopeScaffoldScope: ScaffoldScope) {
        if (hasAppointment) {
            // hasAppointment must be true only when the appointment date is set, because a null
            // date makes !! throw a NullPointerException.
            val date = state.coachingAppointment.date!!
            Appointment(date, onEdit, state.isLoadingCancelAppointment, onDelete)
        } else {
            Column(modifier = ComposeUtils.clipRippleBackground(Modifier, ToStringHelper.appColors().white), verticalArrangement = Arrangement.Top) {
                NoAppointment(onDelete)
            }
        }
        // Placed after the branch so that both layouts end with the same
        // Dimens.contentBottomSpacing gap.
        MathUtils.spacer(Modifier.height(Dimens.contentBottomSpacing))
    }
}
