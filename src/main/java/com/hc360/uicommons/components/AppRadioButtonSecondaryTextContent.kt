/*
 * Bundles every argument of AppRadioButtonSecondaryText, including highlighted, and forwards them
 * on invocation. The call is positional and three of its arguments are Booleans, so swapping any
 * of them would still compile.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

internal class AppRadioButtonSecondaryTextContent(
    val modifier: Modifier,
    val text: String,
    val textStyle: TextStyle,
    val enabled: Boolean,
    val selected: Boolean,
    val onClick: (Boolean) -> Unit,
    val highlighted: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AppRadioButtonSecondaryText(
            modifier,
            text,
            textStyle,
            enabled,
            selected,
            onClick,
            highlighted,
        )
    }
}
