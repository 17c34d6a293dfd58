package com.hc360.uicommons.components

import V.a0_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Composable content that redraws the linear progress with the given arguments.
 */
internal fun AppLinearProgressContent(
    modifier: Modifier,
    color: Long,
    progress: Float?,
    steps: Int?,
    colors: a0_2
): @Composable () -> Unit = {
    AppLinearProgress(modifier, color, progress, steps, colors)
}
