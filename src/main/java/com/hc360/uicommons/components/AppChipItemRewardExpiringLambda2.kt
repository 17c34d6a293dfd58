package com.hc360.uicommons.components

import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.Composable
/**
 * Recomposes the text overload of [AppChipItemRewardExpiring] with its captured arguments.
 *
 * @param text Text shown by the expiring chip.
 * @param textStyle Style value passed to the chip.
 */
internal class AppChipItemRewardExpiringLambda2(
    private val text: String,
    private val textStyle: TextStyle,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A String first argument selects the text overload over the Reward overload of the same
        // name.
        AppChipItemRewardExpiring(
            text,
            textStyle
        )
    }
}
