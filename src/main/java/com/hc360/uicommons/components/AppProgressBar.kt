package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A linear progress bar in [color], animating to [progress] (0..1) over [durationMillis]. */
@Composable
fun AppProgressBar(modifier: Modifier = Modifier, color: Color, progress: Float, durationMillis: Int = 0) {
    appLinearProgress(modifier = modifier, progress = progress, durationMillis = durationMillis, progressColor = color)
}
