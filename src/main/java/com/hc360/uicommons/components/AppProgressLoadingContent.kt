package com.hc360.uicommons.components

import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Composable content that redraws the loading progress with the given arguments.
 */
internal fun AppProgressLoadingContent(
    modifier: Modifier,
    color: Color,
    width: Float,
    height: Float
): @Composable () -> Unit = {
    AppProgressLoading(modifier, color, width, height)
}
