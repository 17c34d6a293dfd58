/*
 * Draws one line of text and, while auto-sizing, keeps it invisible until a size fits. Each layout
 * that overflows the width stores a font 10% smaller, which lays the text out again, and this
 * repeats until the line fits or the size is 1 or below.
 */
package com.hc360.uicommons.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/**
 * One line of [text]; with [autoSize] the font shrinks step by step until the line fits its width.
 */
@Composable
fun AppAutoSizeText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = Color.Unspecified,
    style: TextStyle,
    textAlign: TextAlign = TextAlign.Start,
    autoSize: Boolean = true,
) {
    var textStyle by remember(style) { mutableStateOf(style) }
    // Both states are keyed on style, so a new style restarts the shrinking from its own size.
    // With autoSize off, the text draws at once.
    var ready by remember(style) { mutableStateOf(!autoSize) }
    Text(
        text = text,
        modifier = modifier.drawWithContent { if (ready) drawContent() },
        color = color,
        style = textStyle,
        textAlign = textAlign,
        maxLines = 1,
        softWrap = false,
        onTextLayout = { result ->
            if (autoSize && result.didOverflowWidth && textStyle.fontSize.value > 1f) {
                textStyle = textStyle.copy(fontSize = textStyle.fontSize * 0.9f)
            } else {
                ready = true
            }
        },
    )
}
