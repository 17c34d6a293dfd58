package com.hc360.uicommons.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.Composable
/**
 * Recomposes the text overload of [AppChipItemRewardHistory] with its captured arguments.
 *
 * @param text Text shown by the history chip.
 * @param color Color value passed to the chip.
 * @param textStyle Style value passed to the chip.
 */
internal class AppChipItemRewardHistoryLambda2(
    private val text: String,
    private val color: Color,
    private val textStyle: TextStyle,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The String and Color arguments select the text overload rather than the RewardType one;
        // color passes through unchanged.
        AppChipItemRewardHistory(
            text,
            color,
            textStyle
        )
    }
}
