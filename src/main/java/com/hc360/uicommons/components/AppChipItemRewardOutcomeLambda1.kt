package com.hc360.uicommons.components

import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composable

/**
 * Recomposes [AppChipItemRewardOutcome] with its captured arguments.
 *
 * @param text Outcome text shown inside the chip.
 * @param color Color value passed to the chip.
 */
internal class AppChipItemRewardOutcomeLambda1(
    private val text: String,
    private val color: Color,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Both captured values pass through unchanged, so recomposition shows the same text and
        // color.
        AppChipItemRewardOutcome(
            text,
            color
        )
    }
}
