package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import com.hc360.entities.Reward
import app.annotation.x_2

/**
 * Recomposes the [Reward] overload of [AppChipItemRewardCompleted] with its captured arguments.
 *
 * @param reward Reward shown by the completed chip.
 * @param textStyle Style value passed to the chip.
 */
internal class AppChipItemRewardCompletedLambda1(
    private val reward: Reward,
    private val textStyle: x_2,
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
