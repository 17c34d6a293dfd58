/*
 * Renders AppRadioButtonSecondary with a plain Modifier and passes highlighted in the selected
 * position, so the checked look follows highlighted.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class AppRadioButtonSecondaryTextSlot(
    val enabled: Boolean,
    val highlighted: Boolean,
    val onClick: (Boolean) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AppRadioButtonSecondary(
            Modifier,
            enabled,
            highlighted,
            onClick,
        )
    }
}
