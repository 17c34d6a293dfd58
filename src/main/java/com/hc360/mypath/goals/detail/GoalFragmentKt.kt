/*
 * Draws the detail screen for one goal with Jetpack Compose and picks one of three bodies from the
 * goal's status. A top bar with a back arrow sits above every body and calls onClose when pressed.
 * Completed goals show the activity icon, a title, a completion-date row, a bordered summary card
 * and a rewards button; that button's loading spinner follows the view state, and pressing it
 * passes the goal to onClick. Active goals show the same header, a start-date row with progress
 * text, and the progress card. Any other status shows a single fallback line. The goal is only
 * read here and is never modified.
 */
package com.hc360.mypath.goals.detail

import com.hc360.uicommons.foundation.LocalExtendedColors
import com.hc360.uicommons.foundation.LocalExtendedTypographies
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.hc360.core.dateFormatter
import com.hc360.core.formatDate
import com.hc360.entities.Goal
import com.hc360.entities.Status
import com.hc360.entities.TaskType
import com.hc360.mypath.R
import com.hc360.uicommons.components.AppIconActivity
import com.hc360.uicommons.components.AppPrimaryButton
import com.hc360.uicommons.components.AppRowItemLayout
import com.hc360.uicommons.components.AppTopBar
import androidx.compose.ui.draw.clip
import labels.nameRes
import goaldetail.GoalViewState as GoalDetailsState
import tasks.getTaskTitle
import app.theme.Dimens
import util.progressText

@Composable
fun GoalContent(goal: Goal, state: GoalDetailsState, onClick: (item: Goal) -> Unit, onClose: () -> Unit) {
    // Only the inner columns scroll. The top bar sits outside them, so it stays pinned while the
    // body scrolls beneath it.
    Column(modifier = Modifier.fillMaxWidth()) {
        // The title is an empty string, so the bar shows just the navigation icon.
        AppTopBar(navIconRes = R.drawable.ic_arrow_back, onNavigationClick = onClose, title = "")
        // The branch is chosen from goal.status alone. COMPLETED and ACTIVE each get a layout, and
        // every other value falls to the else message.
        when (goal.status) {
            Status.COMPLETED -> {
                // Padding is applied before verticalScroll, so the scrolling area sits inside the
                // padded frame. Each branch calls rememberScrollState at its own position, so
                // switching status gives that body a scroll state of its own.
                Column(
                    modifier = Modifier
                        .padding(Dimens.spacingLarge)
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                ) {
                    // The icon comes from the task type at a fixed 60 dp, the same as in the
                    // ACTIVE body.
                    AppIconActivity(size = 60.dp, type = goal.task.type)
                    Spacer(modifier = Modifier.height(Dimens.spacingLarge))
                    // Nicotine-use tasks get fixed quit-journey strings in place of the type name
                    // and the formatted target. Every other type goes through nameRes() and
                    // title_my_goal.
                    if (goal.task.type == TaskType.NICOTINE_USE) {
                        Text(
                            text = stringResource(R.string.quit_journey_green),
                            style = LocalExtendedTypographies.current.headline,
                        )
                        Spacer(modifier = Modifier.height(Dimens.spacingSmall))
                        Text(
                            text = stringResource(R.string.title_quit_journey),
                            style = LocalExtendedTypographies.current.body,
                        )
                    } else {
                        Text(
                            text = stringResource(goal.task.type.nameRes()),
                            style = LocalExtendedTypographies.current.headline,
                        )
                        Spacer(modifier = Modifier.height(Dimens.spacingSmall))
                        // String.format puts goal.target into the localized template using the
                        // default locale. For example, if the template has one placeholder and the
                        // target is 10, the line shows 10 in that spot.
                        Text(
                            text = String.format(stringResource(R.string.title_my_goal), goal.target),
                            style = LocalExtendedTypographies.current.body,
                        )
                    }
                    Spacer(modifier = Modifier.height(Dimens.spacingMedium))
                    // The completion row pairs a check icon and the completed label with the
                    // formatted completion date as trailing text. The rounded shape passed to
                    // background shapes only the fill.
                    AppRowItemLayout(
                        modifier = Modifier.background(
                            LocalExtendedColors.current.surface,
                            RoundedCornerShape(Dimens.spacingSmall),
                        ),
                        startIcon = { Icon(imageVector = Icons.Filled.Check, contentDescription = null) },
                        title = stringResource(R.string.completed),
                        titleStyle = LocalExtendedTypographies.current.label,
                        trailingContent = {
                            Text(
                                text = formatDate(goal.completedDate, dateFormatter),
                                style = LocalExtendedTypographies.current.caption,
                            )
                        },
                        titleSubtitleGap = Dimens.spacingSmall,
                        horizontalSpacing = Dimens.spacingSmall,
                    )
                    Spacer(modifier = Modifier.height(Dimens.spacingMedium))
                    // The stroke and shape are shared by whichever card the next branch draws.
                    // clip runs before border, so the card's content and its outline share the
                    // same rounded corners.
                    val borderStroke = BorderStroke(1.5.dp, LocalExtendedColors.current.outline)
                    val shape = RoundedCornerShape(Dimens.spacingSmall)
                    // This check repeats the one above on the same task type. The header and the
                    // card therefore always agree on the nicotine-use layout.
                    if (goal.task.type == TaskType.NICOTINE_USE) {
                        // In the nicotine card, the first row holds the quit-journey label on the
                        // left and the completed-on label on the right.
                        Column(modifier = Modifier.fillMaxWidth().clip(shape).border(borderStroke, shape)) {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                            ) {
                                Text(
                                    text = stringResource(R.string.quit_journey_green),
                                    style = LocalExtendedTypographies.current.subtitle,
                                )
                                Text(
                                    text = stringResource(R.string.goal_completed_on),
                                    style = LocalExtendedTypographies.current.subtitle,
                                )
                            }
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                            ) {
                                // The empty Text fills the left slot so that SpaceBetween pushes
                                // the date to the right edge, directly under the completed-on
                                // label.
                                Text(text = "")
                                Text(
                                    text = formatDate(goal.completedDate, dateFormatter),
                                    style = LocalExtendedTypographies.current.caption,
                                )
                            }
                        }
                    } else {
                        // In the card for other task types, the first row holds the type name and
                        // the progress label, and the second row holds the progress value and the
                        // task title.
                        Column(modifier = Modifier.fillMaxWidth().clip(shape).border(borderStroke, shape)) {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                            ) {
                                Text(
                                    text = stringResource(goal.task.type.nameRes()),
                                    style = LocalExtendedTypographies.current.subtitle,
                                )
                                Text(
                                    text = stringResource(R.string.goal_progress_label),
                                    style = LocalExtendedTypographies.current.subtitle,
                                )
                            }
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                            ) {
                                // copy overrides only the colour of the label style, so the
                                // progress value keeps the label typography but is drawn in the
                                // primary colour.
                                Text(
                                    text = progressText(goal.progress),
                                    style = LocalExtendedTypographies.current.label.copy(
                                        color = LocalExtendedColors.current.primary,
                                    ),
                                )
                                // getTaskTitle takes the whole task, not just its type. This line
                                // can therefore differ between goals of the same type.
                                Text(
                                    text = getTaskTitle(goal.task),
                                    style = LocalExtendedTypographies.current.caption,
                                )
                            }
                        }
                    }
                    Spacer(modifier = Modifier.height(Dimens.spacingMedium))
                    // The loading flag comes straight from the view state, so the button shows as
                    // busy while the caller's work runs. The trailing lambda is the click handler.
                    AppPrimaryButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.title_see_rewards),
                        iconRes = R.drawable.card_award,
                        loading = state.isLoading,
                    ) {
                        // The same goal that was rendered is handed back, so the caller knows
                        // which goal's rewards to open.
                        onClick(goal)
                    }
                    Spacer(modifier = Modifier.height(Dimens.spacingMedium))
                }
            }
            // This body matches the non-nicotine COMPLETED layout with three differences: there is
            // no nicotine-use special case, no rewards button, and the date row reports the start
            // date and progress instead of a completion date.
            Status.ACTIVE -> {
                Column(
                    modifier = Modifier
                        .padding(Dimens.spacingLarge)
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                ) {
                    AppIconActivity(size = 60.dp, type = goal.task.type)
                    Spacer(modifier = Modifier.height(Dimens.spacingLarge))
                    Text(
                        text = stringResource(goal.task.type.nameRes()),
                        style = LocalExtendedTypographies.current.headline,
                    )
                    Spacer(modifier = Modifier.height(Dimens.spacingSmall))
                    Text(
                        text = String.format(stringResource(R.string.title_my_goal), goal.target),
                        style = LocalExtendedTypographies.current.body,
                    )
                    Spacer(modifier = Modifier.height(Dimens.spacingMedium))
                    // Here the date goes in the subtitle slot under the started-on title, and the
                    // progress text takes the trailing slot. There is no start icon.
                    AppRowItemLayout(
                        modifier = Modifier.background(
                            LocalExtendedColors.current.surface,
                            RoundedCornerShape(Dimens.spacingSmall),
                        ),
                        title = stringResource(R.string.goal_started_on),
                        titleStyle = LocalExtendedTypographies.current.label,
                        subtitle = formatDate(goal.startDate, dateFormatter),
                        trailingContent = {
                            Text(
                                text = progressText(goal.progress),
                                style = LocalExtendedTypographies.current.caption,
                            )
                        },
                        titleSubtitleGap = Dimens.spacingSmall,
                        horizontalSpacing = Dimens.spacingSmall,
                    )
                    // The spacing below repeats the COMPLETED body, so the two screens line up
                    // when a goal changes status.
                    Spacer(modifier = Modifier.height(Dimens.spacingMedium))
                    val borderStroke = BorderStroke(1.5.dp, LocalExtendedColors.current.outline)
                    val shape = RoundedCornerShape(Dimens.spacingSmall)
                    // This card is the same markup as the non-nicotine card in the COMPLETED body.
                    // A change to one needs the same change in the other to keep the two screens
                    // consistent.
                    Column(modifier = Modifier.fillMaxWidth().clip(shape).border(borderStroke, shape)) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                        ) {
                            Text(
                                text = stringResource(goal.task.type.nameRes()),
                                style = LocalExtendedTypographies.current.subtitle,
                            )
                            Text(
                                text = stringResource(R.string.goal_progress_label),
                                style = LocalExtendedTypographies.current.subtitle,
                            )
                        }
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                        ) {
                            // The progress value is drawn both here and in the trailing text of
                            // the row above. Both use progressText on the same goal.progress, so
                            // they always match.
                            Text(
                                text = progressText(goal.progress),
                                style = LocalExtendedTypographies.current.label.copy(
                                    color = LocalExtendedColors.current.primary,
                                ),
                            )
                            Text(
                                text = getTaskTitle(goal.task),
                                style = LocalExtendedTypographies.current.caption,
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(Dimens.spacingMedium))
                }
            }
            else -> {
                // This line is reached for any status other than COMPLETED or ACTIVE. It shows no
                // icon, card or button, and the top bar above still lets the user go back.
                Text("Oops there's nothing here to show!")
            }
        }
    }
}
