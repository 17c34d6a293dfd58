/*
 * Emits AppRadioButtonPrimary with a plain Modifier, so only selection and click handling can be
 * set through this slot.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class AppRadioButtonPrimaryTextSlot(
    val selected: Boolean,
    val onClick: (Boolean) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AppRadioButtonPrimary(
            Modifier,
            selected,
            onClick,
        )
    }
}
