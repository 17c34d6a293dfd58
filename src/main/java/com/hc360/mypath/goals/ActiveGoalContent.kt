/*
 * Two composables draw goal cards from a Goal and pass each click to onGoalClicked with that goal.
 * ActiveGoalContent lays out the activity icon, a title and target line, a days-left tag and a
 * progress bar. Each click flips a local expanded flag that shows or hides an extra line.
 * CompletedGoalContent draws only the activity icon inside a shaped box, with a round confetti
 * badge over its top end corner. The two composables share no state.
 */
package com.hc360.mypath.goals

import app.theme.Dimens
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.hc360.core.DateUtils2
import com.hc360.entities.Goal
import com.hc360.entities.Task
import com.hc360.entities.TaskType
import com.hc360.mypath.R
import com.hc360.uicommons.components.AppIconActivity
import com.hc360.uicommons.components.AppTag
import com.hc360.uicommons.components.appLinearProgress
import com.hc360.uicommons.foundation.AppTheme
import formatting.targetText
import shapes.PathShape
import labels.nameRes

/**
 * A mock goal whose task type is NICOTINE_USE, so it takes the one-line title branch in
 * ActiveGoalContent.
 */
private val nicotineUseGoal = Goal.withTask(Goal.mock, Task.mock.copy(type = TaskType.NICOTINE_USE))

@Composable
fun ActiveGoalContent(
    goal: Goal,
    onGoalClicked: (goal: Goal) -> Unit
) {

    // The flag is held per card with remember, so it survives recomposition but resets to
    // collapsed when the card leaves the composition.
    var expanded by remember {
        mutableStateOf(false)
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.surface, RoundedCornerShape(Dimens.small))
            .clip(RoundedCornerShape(Dimens.small))
            .clickable {
                // The flag flips before the callback runs, and both happen on every click, so the
                // caller is told of collapses as well as expansions.
                expanded = !expanded
                onGoalClicked(goal)
            }
            .padding(Dimens.medium)
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {

            AppIconActivity(
                size = 40.dp, type = goal.task.type
            )

            Spacer(modifier = Modifier.width(Dimens.medium))

            // Weight 1f gives this column all width the icon and tag leave over, which pushes the
            // tag to the row's end.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center
            ) {

                val title = stringResource(id = goal.task.type.nameRes())

                // Nicotine goals show a fixed string in place of the task type name and show no
                // target line.
                if (goal.task.type == TaskType.NICOTINE_USE)
                    Text(text = stringResource(id = R.string.nicotine), style = AppTheme.typography.title)
                else {
                    Text(text = title, maxLines = 2, style = AppTheme.typography.title)
                    Text(
                        text = targetText(goal.target),
                        style = AppTheme.typography.body.copy(color = AppTheme.colors.textSecondary)
                    )
                }
            }

            val daysLeft = DateUtils2.daysUntil(goal.endDate)
            // One day left shows "1 DAY", 3 shows "3 DAYS", and 0 or a negative count after the
            // end date shows "0 DAYS".
            val daysLabel = if (daysLeft > 1)
                "$daysLeft ${stringResource(id = R.string.days).uppercase()}"
            else if (daysLeft > 0)
                "$daysLeft ${stringResource(id = R.string.day).uppercase()}"
            else
                "0 ${stringResource(id = R.string.days).uppercase()}"
            AppTag(daysLabel)
        }

        Spacer(modifier = Modifier.height(Dimens.small))


        // Progress is read as a percentage, so a goal.progress of 45 gives a bar filled to 0.45.
        appLinearProgress(
            modifier = Modifier.height(5.dp),
            AppTheme.colors.primary,
            progress = goal.progress / 100f,
        )

        // Qualified call: the top-level overload, not the ColumnScope one
        androidx.compose.animation.AnimatedVisibility(visible = expanded) {
            // The expanded line shows the enum constant's name for the task type, as toString
            // gives it.
            Text(text = goal.task.type.toString())
        }


    }
}

@Composable
fun CompletedGoalContent(
    goal: Goal,
    onGoalClicked: (goal: Goal) -> Unit
) {
    val iconSize = 48.dp
    val badgeSize = 16.dp
    // Room left around the icon so the badge can overlap its top end corner
    val badgeOffsetTop = if (badgeSize <= 16.dp) badgeSize / 8 else badgeSize / 6
    val badgeOffsetEnd = if (badgeSize <= 16.dp) badgeSize / 8 else badgeSize / 2

    // With the 16.dp badge both offsets are 16 / 8 = 2.dp, so the column is 48 + 2 = 50.dp wide. A
    // 24.dp badge would take the other branches and give 4.dp on top and 12.dp at the end.
    Column(
        modifier = Modifier.width(iconSize + badgeOffsetEnd),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Box(contentAlignment = Alignment.TopEnd) {

            // The outer box is clipped first and then padded, so the padding shrinks its content
            // toward the bottom start. This leaves the top end corner free for the badge.
            Box(
                modifier = Modifier
                    .clip(
                        PathShape(
                            "M24 0C4.8 0 0 4.79981 0 24C0 43.2002 4.79981 48 24 48C43.2002 48 48 43.2002 48 24C48 4.79981 43.2002 0 24 0Z",
                            48f,
                            48f
                        )
                    )
                    .padding(top = badgeOffsetTop, end = badgeOffsetEnd)
            ) {

                // The inner box is clipped to the same 48 by 48 path, so the click ripple stays
                // inside the shape. Only the icon takes clicks; the badge does not.
                Box(
                    modifier = Modifier
                        .clip(
                            PathShape(
                                "M24 0C4.8 0 0 4.79981 0 24C0 43.2002 4.79981 48 24 48C43.2002 48 48 43.2002 48 24C48 4.79981 43.2002 0 24 0Z",
                                48f,
                                48f
                            )
                        )
                        .clickable { onGoalClicked(goal) }
                ) {

                    AppIconActivity(
                        size = 40.dp, type = goal.task.type
                    )
                }
            }

            // The modifier sets the size, then clips to a circle, then fills the background, so
            // the fill is round. The badge is decorative and has no content description.
            Icon(
                modifier = Modifier
                    .size(badgeSize)
                    .clip(CircleShape)
                    .background(AppTheme.colors.primary),
                painter = painterResource(R.drawable.ic_confetti),
                contentDescription = null,
                tint = AppTheme.colors.surface
            )
        }
    }
}
