/*
 * Renders a card that summarizes a list of reward caps. RewardsProgressCard adds up the
 * currentAmount and maxAmount values across the list and passes both totals to
 * RewardProgressIndicator, which sits in the middle of the card. Below it, the card shows one
 * clickable ProgressRow for each reward. Clicks flow upward: each row wraps its reward's id in a
 * RewardsProgressClick and passes it to the same onClick callback that was given to the card. No
 * state is held here, so everything recomposes from the list that is passed in.
 */
package com.hc360.rewards.progress

import app.account.UserRewardCap
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.hc360.uicommons.components.appAutoSizeText
import app.rewards.RewardsProgressClick
import app.theme.ThemeColors.colorsDefault as AppColors
import app.theme.ThemeTypography.typographyDefault as AppTypography
import app.theme.Dimens

@Composable
fun ProgressRow(
    reward: UserRewardCap,
    onClick: (RewardsProgressClick) -> Unit
) {
    // The whole box is the tap target, so a tap anywhere on the row reports this reward's id, even
    // though the row shows only the reward's name.
    Box(modifier = Modifier.clickable {
        onClick.invoke(RewardsProgressClick(reward.id))
    }) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = reward.name)
        }
    }
}

@Composable
fun RewardProgressIndicator(
    currentProgress: Float,
    displayCurrent: Int,
    displayMax: Int,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
        modifier = Modifier.fillMaxWidth()
    ) {
        // A zero total shows "--" in the lighter navy instead of "0". For example, 0 renders "--"
        // in navy 50, while 7 renders "7" in navy 100.
        val currentText = if (displayCurrent == 0) "--" else "$displayCurrent"
        val currentColor =
            if (displayCurrent == 0) AppColors.primaryHCNavy50 else AppColors.primaryHCNavy100
        appAutoSizeText(
            text = currentText,
            style = AppTypography.h1.copy(color = currentColor, fontSize = 50.sp),
        )
        // The max total is passed as the format argument of the string resource.
        appAutoSizeText(
            text = stringResource(id = R.string.max_current_user_rewards_buyer, displayMax),
            style = AppTypography.body2.copy(color = AppColors.primaryHCNavy50)
        )
    }
}

@Composable
fun RewardsProgressCard(
    modifier: Modifier,
    rewards: List<UserRewardCap>,
    onClick: (RewardsProgressClick) -> Unit,
) {
    // Both totals are summed over every reward, so an empty list gives 0 for each and the
    // indicator shows "--".
    val displayCurrent = rewards.sumOf { it.currentAmount }
    val displayMax = rewards.sumOf { it.maxAmount }

    Card(
        modifier = modifier.fillMaxWidth(),
    ) {
        Column(modifier = Modifier.padding(Dimens.dp16)) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_progress_membership),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp),
                    tint = AppColors.primaryHCNavy100
                )
                Spacer(modifier = Modifier.width(Dimens.dp8))
                // The weight lets the title take whatever width remains after the 24dp icon and
                // the 8dp spacer.
                Text(
                    text = stringResource(id = R.string.buyer_rewards_cards_my_rewards),
                    modifier = Modifier
                        .weight(1f),
                    style = AppTypography.body1Bold,

                    )
            }
            Spacer(modifier = Modifier.height(Dimens.dp12))
            Row {
                // Indicator takes the middle 3/5 of the row
                Spacer(modifier = Modifier.weight(1f))
                Box(modifier = Modifier.weight(3f).fillMaxHeight()) {
                    RewardProgressIndicator(
                        currentProgress = 0f,
                        displayCurrent = displayCurrent,
                        displayMax = displayMax,
                    )
                }
                Spacer(modifier = Modifier.weight(1f))
            }
            Spacer(modifier = Modifier.height(Dimens.dp24))
            // Rows appear in list order, and each is followed by a 4dp gap, including the last
            // one.
            rewards.forEach {
                ProgressRow(
                    it,
                    onClick = onClick,
                )
                Spacer(modifier = Modifier.height(Dimens.dp4))
            }
        }
    }
}
