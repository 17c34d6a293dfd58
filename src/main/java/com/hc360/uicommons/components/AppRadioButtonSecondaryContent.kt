/*
 * Stores the modifier, enabled flag, selection and click callback, and renders
 * AppRadioButtonSecondary with them when invoked as a composable slot.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class AppRadioButtonSecondaryContent(
    val modifier: Modifier,
    val enabled: Boolean,
    val selected: Boolean,
    val onClick: (Boolean) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AppRadioButtonSecondary(
            modifier,
            enabled,
            selected,
            onClick,
        )
    }
}
