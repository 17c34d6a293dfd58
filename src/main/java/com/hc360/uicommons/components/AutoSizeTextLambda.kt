/*
 * Holds the arguments for one AppAutoSizeText call and passes them, in the same order, each time
 * it is invoked from a composable. All fields are fixed at construction, so new values need a new
 * instance.
 */
package com.hc360.uicommons.components

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

class AutoSizeTextLambda(
    private val modifier: Modifier,
    private val text: String,
    private val color: androidx.compose.ui.graphics.Color,
    private val style: TextStyle,
    private val fontWeight: TextAlign,
    private val autoSize: Boolean,
) {
    @Composable
    operator fun invoke() {
        AppAutoSizeText(modifier, text, color, style, fontWeight, autoSize)
    }
}
