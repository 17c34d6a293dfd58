package com.hc360.uicommons.components

import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.Composable
import com.hc360.entities.RewardType
/**
 * Recomposes the [RewardType] overload of [AppChipItemRewardHistory] with its captured arguments.
 *
 * @param rewardType Reward type shown by the history chip.
 * @param fraction Float value passed to the chip.
 * @param textStyle Style value passed to the chip.
 */
internal class AppChipItemRewardHistoryLambda1(
    private val rewardType: RewardType,
    private val fraction: Float,
    private val textStyle: TextStyle,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Selects the RewardType overload; fraction reaches the chip unchanged, so any range it
        // must keep is the caller's to enforce.
        AppChipItemRewardHistory(
            rewardType,
            fraction,
            textStyle
        )
    }
}
