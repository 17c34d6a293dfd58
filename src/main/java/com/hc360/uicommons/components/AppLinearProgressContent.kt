package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier

/**
 * Composable content that redraws the linear progress with the given arguments.
 */
internal fun AppLinearProgressContent(
    modifier: Modifier,
    color: Color,
    progress: Float?,
    durationMillis: Int?
): @Composable () -> Unit = {
    AppLinearProgress(modifier, color, progress, durationMillis)
}
