package com.hc360.uicommons.components

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composable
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
    private val containerColor: Color,
    private val contentColor: Color,
    private val textStyle: TextStyle,
    private val modifier: Color,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments go in constructor order; the two colors share a type, so swapping them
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
