/*
 * Lays out three reward rows in a fixed order (participation, winners, bonus), each with its own
 * constructor amount and icon. Full-width dividers in the platinum40 theme color separate the
 * rows, and an 8dp spacer follows them. There is no container here, so the caller's layout decides
 * how these six children stack.
 */
package com.hc360.challenge.detail.common

import com.hc360.uicommons.foundation.AppTheme
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.hc360.challenge.R
import app.theme.Dimens

internal class LeaderboardRewardsContent(
    private val participationReward: Int,
    private val winnerReward: Int,
    private val bonusReward: Int
) {
    @Composable
    operator fun invoke() {
        // Participation uses the same gold medal drawable as the first-place row in
        // ChallengeWinnerRewardContent.
        LeaderboardRewardRow(
            highlighted = true,
            rank = R.string.participation_reward,
            iconResId = R.drawable.ic_leaderboard_reward_medal_gold,
            value = participationReward
        )

        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = AppTheme.colors.platinum40
        )

        LeaderboardRewardRow(
            highlighted = true,
            rank = R.string.winners_reward,
            iconResId = R.drawable.ic_leaderboard_challenge_reward_winner,
            value = winnerReward
        )

        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = AppTheme.colors.platinum40
        )

        // Only this last row is not highlighted.
        LeaderboardRewardRow(
            highlighted = false,
            rank = R.string.bonus,
            iconResId = R.drawable.ic_leaderboard_challenge_reward_bonus,
            value = bonusReward
        )

        Spacer(Modifier.height(Dimens.dp8))
    }
}
