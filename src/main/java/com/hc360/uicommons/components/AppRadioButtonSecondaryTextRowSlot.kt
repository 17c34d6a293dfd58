/*
 * Acts as a row-scoped slot that draws AppRadioButtonSecondary with a plain Modifier and ignores
 * the RowScope receiver.
 */
package com.hc360.uicommons.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class AppRadioButtonSecondaryTextRowSlot(
    val enabled: Boolean,
    val highlighted: Boolean,
    val onClick: (Boolean) -> Unit,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(it: RowScope) {
        // Here highlighted fills the selected position, so the button appears checked whenever
        // highlighted is true.
        AppRadioButtonSecondary(
            Modifier,
            enabled,
            highlighted,
            onClick,
        )
    }
}
