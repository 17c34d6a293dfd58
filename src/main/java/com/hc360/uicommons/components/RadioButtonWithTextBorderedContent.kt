/*
 * Holds the text, styling, colors, checked state, callback and inner content for a bordered radio
 * row. It calls radioButtonWithTextBordered with all of them, which turns that call into a
 * parameterless composable slot.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

internal class RadioButtonWithTextBorderedContent(
    val modifier: Modifier,
    val text: String,
    val textStyle: TextStyle,
    val borderColor: Color,
    val backgroundColor: Color,
    val checked: Boolean,
    val onClick: (Boolean) -> Unit,
    val content: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        radioButtonWithTextBordered(modifier, text, textStyle, borderColor, backgroundColor, checked, onClick, content)
    }
}
