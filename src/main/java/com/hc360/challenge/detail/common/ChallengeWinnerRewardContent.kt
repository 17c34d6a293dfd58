/*
 * Shows one non-highlighted first-place reward row with the gold medal icon and the given amount,
 * then an 8dp spacer; with no container of its own, both stack in the caller's layout.
 */
package com.hc360.challenge.detail.common

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.hc360.challenge.R
import app.theme.Dimens

internal class ChallengeWinnerRewardContent(
    private val rewardAmount: Int
) {
    @Composable
    operator fun invoke() {
        LeaderboardRewardRow(
            highlighted = false,
            rank = R.string._1st,
            iconResId = R.drawable.ic_leaderboard_reward_medal_gold,
            value = rewardAmount,
        )

        Spacer(Modifier.height(Dimens.dp8))
    }
}
