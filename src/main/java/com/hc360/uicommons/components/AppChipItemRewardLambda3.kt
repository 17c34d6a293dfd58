package com.hc360.uicommons.components

import V.u_2
import androidx.compose.runtime.Composable
import app.annotation.x_2

/**
 * Recomposes [AppChipItemReward] with the arguments it was first called with.
 *
 * @param text Chip text.
 * @param containerColor First color value passed to the chip.
 * @param contentColor Second color value passed to the chip.
 * @param textStyle Style value passed to the chip.
 * @param modifier Graphics value passed to the chip.
 */
internal class AppChipItemRewardLambda3(
    private val text: String,
    private val containerColor: Long,
    private val contentColor: Long,
    private val textStyle: x_2,
    private val modifier: u_2,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments go in constructor order; the two Long colors share a type, so swapping them
        // would still compile.
        AppChipItemReward(
            text,
            containerColor,
            contentColor,
            textStyle,
            modifier
        )
    }
}
