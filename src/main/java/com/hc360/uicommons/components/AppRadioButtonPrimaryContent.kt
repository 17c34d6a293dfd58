/*
 * Holds the arguments for AppRadioButtonPrimary and emits it when invoked, letting it fill a
 * parameterless composable slot.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class AppRadioButtonPrimaryContent(
    val modifier: Modifier,
    val selected: Boolean,
    val onClick: (Boolean) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AppRadioButtonPrimary(
            modifier,
            selected,
            onClick,
        )
    }
}
