/*
 * Shows one reward cap as a surface-coloured card with its name, its earned and maximum amounts
 * formatted for the cap's reward type, and a full-width progress bar. Every value is read from the
 * passed UserRewardCap on each composition, and no state is kept.
 */
package com.hc360.uicommons.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.account.UserRewardCap
import app.theme.Dimens
import com.hc360.uicommons.foundation.AppTheme
import formatting.formatRewardValue

/**
 * A card with a reward cap's name, how much of it was earned ("75 pts / 100 pts") and a bar of
 * that progress.
 */
@Composable
fun AppContentProgressCard(rewardInfo: UserRewardCap) {
    Card(modifier = Modifier.fillMaxWidth(), backgroundColor = AppTheme.colors.surface) {
        Column(modifier = Modifier.padding(Dimens.dp16)) {
            Text(text = rewardInfo.name, style = AppTheme.typography.subtitle)
            Spacer(modifier = Modifier.height(Dimens.dp8))
            Text(
                text = formatRewardValue(rewardInfo.currentAmount, rewardInfo.rewardType) + " / " +
                    formatRewardValue(rewardInfo.maxAmount, rewardInfo.rewardType),
                style = AppTheme.typography.body2,
            )
            Spacer(modifier = Modifier.height(Dimens.dp8))
            // The float division makes 75 of 100 give 0.75. A maxAmount of 0 or less gives 0f
            // instead of dividing, and the clamp turns 120 of 100 into 1.0 and a negative amount
            // into 0.
            val progress = if (rewardInfo.maxAmount > 0) rewardInfo.currentAmount.toFloat() / rewardInfo.maxAmount else 0f
            appLinearProgress(modifier = Modifier.fillMaxWidth(), progress = progress.coerceIn(0f, 1f))
        }
    }
}
