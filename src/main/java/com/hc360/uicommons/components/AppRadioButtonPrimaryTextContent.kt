/*
 * Captures a label, its style, the selection state, a click callback and an enabled flag, then
 * forwards them unchanged and in the same order to AppRadioButtonPrimaryText when invoked as a
 * parameterless composable.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

internal class AppRadioButtonPrimaryTextContent(
    val modifier: Modifier,
    val text: String,
    val textStyle: TextStyle,
    val selected: Boolean,
    val onClick: (Boolean) -> Unit,
    val enabled: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AppRadioButtonPrimaryText(
            modifier,
            text,
            textStyle,
            selected,
            onClick,
            enabled,
        )
    }
}
