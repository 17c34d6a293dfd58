/*
 * Stores the arguments for AppRadioButton and emits that button when invoked, so a configured
 * button can fill a parameterless composable slot.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal class AppRadioButtonContent(
    val modifier: Modifier,
    val enabled: Boolean,
    val selected: Boolean,
    val onClick: (Boolean) -> Unit,
    val color: Color,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AppRadioButton(
            modifier,
            enabled,
            selected,
            onClick,
            color,
        )
    }
}
