/*
 * Draws the card for one rewards program level with Jetpack Compose. RewardsLevelContent reads a
 * ProgramLevel and shows its name, description and optional level info. It then passes the level's
 * reward threshold to TotalRewardToLevelUp, which renders the bottom row. The isActive flag drives
 * three things: the card border, the "active" badge and the hint under the threshold row. The
 * isCapped flag only changes the color of the level-info line.
 */
package com.hc360.rewards.levels

import com.hc360.uicommons.foundation.LocalExtendedColors
import com.hc360.uicommons.foundation.LocalExtendedShapes
import com.hc360.uicommons.foundation.LocalExtendedTypographies
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.hc360.entities.RewardType
import com.hc360.uicommons.components.AppChipItemRewardDefault
import format.formatRewardAmount
import app.account.ProgramLevel
import app.theme.Dimens

/**
 * Represents the card of a level in the level screen.
 * If the level is active, the card has a border and shows an active level indicator.
 * @param programLevel is a [ProgramLevel] item
 */
@Composable
fun RewardsLevelContent(programLevel: ProgramLevel) {
    // The extended color set is read once here and feeds the border and level-info colors below.
    // Later lines read LocalExtendedColors.current again, which gives the same value within this
    // composition.
    val colors = LocalExtendedColors.current

    // Only the level-info text uses this color, red when the level is capped. The card border is
    // chosen separately from isActive.
    val levelBorderInfoTextColor =
        if (programLevel.isCapped) colors.errorRed else colors.secondarySeaFoam100
    // Inactive levels get a null border, so Surface draws no outline at all rather than a
    // transparent one.
    val cardBorder = if (programLevel.isActive) {
        BorderStroke(
            width = 1.5.dp,
            color = colors.secondarySeaFoam100
        )
    } else {
        null
    }

    Surface(
        shape = LocalExtendedShapes.current.large,
        color = colors.white,
        border = cardBorder,
    ) {
        // The outer Column keeps the final bottom spacer outside the horizontally padded inner
        // column.
        Column {
            Column(
                modifier = Modifier.padding(horizontal = Dimens.dp16)
            ) {
                Spacer(modifier = Modifier.height(Dimens.dp16))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                ) {

                    // weight(1f) gives the name all width left over after the badge. This keeps
                    // the active badge pinned to the end of the row, and a long name wraps instead
                    // of pushing the badge off.
                    Text(
                        modifier = Modifier.weight(1f),
                        text = programLevel.name,
                        textAlign = TextAlign.Start,
                        style = LocalExtendedTypographies.current.subtitle1,
                    )

                    if (programLevel.isActive) {
                        Row(
                            modifier = Modifier
                                .background(
                                    color = LocalExtendedColors.current.secondarySeaFoam100,
                                    shape = RoundedCornerShape(Dimens.dp4)
                                )
                                .padding(horizontal = Dimens.dp6, vertical = Dimens.dp4)
                                .semantics {
                                    // The icon below has a null description, so this semantic
                                    // label and the "active" text are what accessibility services
                                    // get for the badge.
                                    contentDescription = "Active Level Card Indicator"
                                },
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_active_level),
                                contentDescription = null,
                                modifier = Modifier.size(24.dp),
                                tint = LocalExtendedColors.current.white
                            )
                            Spacer(modifier = Modifier.width(Dimens.dp4))
                            Text(
                                text = stringResource(R.string.active),
                                style = LocalExtendedTypographies.current.body2.copy(
                                    color = LocalExtendedColors.current.white
                                ),
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.height(Dimens.dp12))
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = programLevel.description,
                    textAlign = TextAlign.Start,
                    style = LocalExtendedTypographies.current.body2,
                )

                // An empty levelInfo string skips both the spacer and the text, so no blank gap is
                // left. Otherwise the label resource is followed by a single space and the raw
                // levelInfo value.
                if (programLevel.levelInfo.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(Dimens.dp16))
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.level_info) + " ${programLevel.levelInfo}",
                        textAlign = TextAlign.Start,
                        style = LocalExtendedTypographies.current.body2.copy(color = levelBorderInfoTextColor),
                    )
                }

                // The divider separates the descriptive text from the reward threshold row.
                Spacer(modifier = Modifier.height(Dimens.dp8))
                Divider(
                    color = LocalExtendedColors.current.secondarySeaFoam40,
                    thickness = 1.5.dp,
                )
                // showHint is tied to isActive, so only the active level's card shows the hint
                // text under the threshold row.
                Spacer(modifier = Modifier.height(Dimens.dp24))
                /**
                 * total reward to level up
                 */
                TotalRewardToLevelUp(
                    showHint = programLevel.isActive,
                    points = programLevel.rewardAmountThreshold
                )
            }
            // This spacer sits outside the padded column and adds space below the threshold row,
            // or below the hint when it is shown.
            Spacer(modifier = Modifier.height(Dimens.dp8))
        }
    }
}

/**
 * total reward to level up row items.
 * @param showHint this flag indicates if to show hint message in this row
 * @param points is an [Int] that indicates total reward to level up
 */
@Composable
fun TotalRewardToLevelUp(
    showHint: Boolean,
    points: Int,
) {
    // The threshold row and the optional hint are stacked vertically.
    Column {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the icon and label take the remaining width, so the reward chip is
            // pushed to the row's end.
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_task_reward),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
                Spacer(modifier = Modifier.width(Dimens.dp16))
                Text(
                    text = stringResource(R.string.total_reward_to_level_up),
                    style = LocalExtendedTypographies.current.body2,
                )
            }

            // The raw Int is not shown directly. It is formatted by formatRewardAmount with the
            // argument 2 and RewardType.POINT, and the result is displayed in the shared reward
            // chip.
            AppChipItemRewardDefault(formatRewardAmount(points, 2, RewardType.POINT))
        }

        // With showHint false, no spacer or hint is emitted, so the column ends at the threshold
        // row.
        if (showHint) {
            Spacer(modifier = Modifier.height(Dimens.dp6))
            Text(
                text = stringResource(R.string.reward_level_hint),
                style = LocalExtendedTypographies.current.body2.copy(
                    color = LocalExtendedColors.current.hintText
                ),
            )
        }
    }
}
