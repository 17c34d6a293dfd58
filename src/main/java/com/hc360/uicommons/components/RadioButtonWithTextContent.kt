/*
 * Stores a modifier, label, style and row-scoped content, and passes them straight to
 * RadioButtonWithText when invoked, so the row can be handed around as a parameterless composable.
 */
package com.hc360.uicommons.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

internal class RadioButtonWithTextContent(
    val modifier: Modifier,
    val text: String,
    val textStyle: TextStyle,
    val content: @Composable RowScope.() -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        RadioButtonWithText(modifier, text, textStyle, content)
    }
}
