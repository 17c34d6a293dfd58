package com.hc360.challenge.detail.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import app.theme.AppTheme
import app.vector.ScalableVectorPath
import app.vector.SvgPath

/**
 * Height follows the path's width-to-height ratio, e.g. 375 by 27 gives 27 dp at 375 dp wide. The
 * clip, not the rectangle, gives the white fill its curved edge.
 */
internal val ChallengeScaffoldLambda2: @Composable () -> Unit = {
    // Curved edge cut from an SVG path, scaled to the full width.
    val shape: ScalableVectorPath = SvgPath(
        "M35 26.4964H241H375C257 26.4144 217.917 0 131.476 0C52.7988 0 0 26.4144 0 26.4144L35 26.4964Z",
        375f,
        27f
    )
    val modifier = Modifier
        .fillMaxWidth()
        .aspectRatio(shape.width / shape.height)
        .clip(shape)
    val colors = AppTheme.colors
    Box(
        modifier = modifier
            .background(
                color = colors.white,
                shape = RectangleShape
            )
    )
}
