/*
 * Shows an integer reward as a default reward chip, always formatting it with the point reward
 * type whatever kind of reward the caller means.
 */
package com.hc360.challenge.detail.common

import androidx.compose.runtime.Composable
import com.hc360.entities.RewardType
import com.hc360.uicommons.components.AppChipItemRewardDefault as appChipItemRewardDefaultText
import formatting.formatRewardValue

internal class LeaderboardRewardRowValue(
    private val value: Int,
) {
    @Composable
    operator fun invoke() {
        appChipItemRewardDefaultText(formatRewardValue(value, RewardType.POINT))
    }
}
