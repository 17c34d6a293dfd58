package com.hc360.uicommons.components

import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Composable content that redraws the circled loading progress with the given arguments.
 */
internal fun AppProgressLoadingCircledContent(
    modifier: Modifier,
    color: Color,
    size: Float,
    strokeWidth: Float,
    radius: Float
): @Composable () -> Unit = {
    AppProgressLoadingCircled(modifier, color, size, strokeWidth, radius)
}
