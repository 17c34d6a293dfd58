package com.hc360.uicommons.components

import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.Composable
import com.hc360.entities.Reward
/**
 * Recomposes the [Reward] overload of [AppChipItemRewardCompleted] with its captured arguments.
 *
 * @param reward Reward shown by the completed chip.
 * @param textStyle Style value passed to the chip.
 */
internal class AppChipItemRewardCompletedLambda1(
    private val reward: Reward,
    private val textStyle: TextStyle,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The reward and style are fixed at construction, so each recomposition draws the chip
        // from the same values.
        AppChipItemRewardCompleted(
            reward,
            textStyle
        )
    }
}
