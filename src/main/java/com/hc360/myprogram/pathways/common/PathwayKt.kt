/*
 * Draws the two card styles for a pathway row, one for completed pathways and one for any other
 * status. Both cards build the same rounded, clickable, padded, full-width Modifier and hand it to
 * a Row through run, so a tap anywhere on the card passes the pathway to itemClicked. The middle
 * column takes the leftover width through weight, which leaves the leading icon and the trailing
 * reward chip at their natural sizes. Only the ACTIVE case adds an activity line and a plus
 * circle.
 */
@file:JvmName("PathwayKt")

package com.hc360.myprogram.pathways.common

import com.hc360.uicommons.foundation.AppTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.Dimens
import com.hc360.entities.PathwayDetails
import com.hc360.entities.Status
import com.hc360.myprogram.R
import com.hc360.uicommons.components.AppChipItemReward
import com.hc360.uicommons.components.AppChipItemRewardCompleted
import com.hc360.uicommons.components.AppIconCircle
import com.hc360.uicommons.components.AppProgressIcon
import com.hc360.uicommons.components.appChipItemRewardDefault

@Composable
fun PathwayCompletedContent(
    pathway: PathwayDetails,
    itemClicked: (PathwayDetails) -> Unit
) {
    // Clip comes before clickable, so the press ripple keeps the rounded shape. Padding comes
    // after clickable, so the touch area includes the padded margin.
    Modifier
        .background(AppTheme.colors.platinum40, RoundedCornerShape(Dimens.cornerRadius))
        .clip(RoundedCornerShape(Dimens.cornerRadius))
        .clickable { itemClicked(pathway) }
        .padding(Dimens.contentPadding)
        .fillMaxWidth()
        .run {
            Row(modifier = this, verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    modifier = Modifier.size(44.dp),
                    painter = painterResource(R.drawable.ic_pathway_completed),
                    contentDescription = null,
                    tint = AppTheme.colors.iconTint
                )
                Spacer(Modifier.width(Dimens.contentPadding))
                // With weight(1f) the title column fills the space between the icon and the chip,
                // so a long title wraps to at most two lines and does not push the chip out.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        pathway.title,
                        maxLines = 2,
                        style = AppTheme.typography.title
                    )

                    // A completed card shows a fixed status string in the primary color instead of
                    // an activity count.
                    Text(
                        stringResource(R.string.text_completed),
                        style = AppTheme.typography.body.copy(color = AppTheme.colors.primary)
                    )
                }


                // A null reward leaves the card with no trailing chip.
                pathway.reward?.let {
                    AppChipItemRewardCompleted(it)
                }

            }
        }
}


@Composable
fun PathwayContent(
    pathway: PathwayDetails,
    itemClicked: (PathwayDetails) -> Unit
) {
    Modifier
        .background(AppTheme.colors.platinum40, RoundedCornerShape(Dimens.cornerRadius))
        .clip(RoundedCornerShape(Dimens.cornerRadius))
        .clickable { itemClicked(pathway) }
        .padding(Dimens.contentPadding)
        .fillMaxWidth()
        .run {
            Row(modifier = this, verticalAlignment = Alignment.CenterVertically) {
                // The leading icon reflects pathway.progress rather than the fixed completed icon
                // used on the other card.
                AppProgressIcon(
                    progress = pathway.progress,
                    lineDrawableId = R.drawable.ic_program_vertical_line,
                    tint = AppTheme.colors.iconTint,
                )
                Spacer(Modifier.width(Dimens.contentPadding))
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        pathway.title,
                        maxLines = 2,
                        style = AppTheme.typography.title
                    )
                    // The activity line appears only for ACTIVE pathways; any other non-completed
                    // status shows just the title.
                    if (pathway.status == Status.ACTIVE) {
                        // Not every activity is left, so the pathway is in progress
                        val isInProgress = pathway.remainingActivities != pathway.totalActivities
                        // A started pathway gets the coach-session icon, and one with every
                        // activity still left gets the workbook icon.
                        val iconId = when {
                            isInProgress -> {
                                R.drawable.ic_coach_session
                            }
                            else -> {
                                R.drawable.ic_workbook_blue
                            }
                        }
                        Row {
                            Icon(
                                painter = painterResource(iconId),
                                contentDescription = null,
                                tint = AppTheme.colors.secondary
                            )
                            Spacer(Modifier.width(Dimens.iconSpacing))

                            val text = when {
                                isInProgress -> {
                                    // The format receives remaining first and total second, so 3
                                    // remaining of 5 fills the two placeholders with 3 and then 5.
                                    stringResource(R.string.program_pathway_description).format(
                                        pathway.remainingActivities,
                                        pathway.totalActivities
                                    )
                                }
                                else -> {
                                    // When remaining equals total, for example 5 of 5, no activity
                                    // is done yet, and a fixed not-started message replaces the
                                    // count.
                                    stringResource(
                                        R.string.program_pathway_activity_not_started_description,
                                    )
                                }
                            }
                            Text(
                                text,
                                style = AppTheme.typography.body.copy(color = AppTheme.colors.secondary)
                            )
                        }
                    }
                }
                // The plus circle and its trailing spacer are drawn only for ACTIVE pathways, so
                // other statuses go straight from the title column to the reward chip.
                if (pathway.status == Status.ACTIVE) {
                    AppIconCircle(
                        Dimens.dp12,
                        AppTheme.colors.circleBackground,
                        AppTheme.colors.circleIcon,
                        R.drawable.ic_plus_symbol
                    )
                    Spacer(Modifier.width(Dimens.contentPadding))
                }


                // Uses the default chip style, unlike the completed card, which uses the completed
                // chip variant.
                pathway.reward?.let {
                    appChipItemRewardDefault(it)
                }

            }
        }
}
