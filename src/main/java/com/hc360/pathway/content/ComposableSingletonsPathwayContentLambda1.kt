/*
 * Draws a full-width white strip with a curved top edge by clipping a Spacer to an SVG path
 * outline. The strip's height follows from the path's own width and height, so the curve keeps its
 * proportions at any screen width.
 */
package com.hc360.pathway.content

import com.hc360.uicommons.foundation.AppTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import app.vector.SvgPath

/**
 * Full-width strip clipped to a curved path and filled with a theme color.
 */
internal class ComposableSingletonsPathwayContentLambda1 : @Composable () -> Unit {

    @Composable
    override fun invoke() {

        val vectorPath = SvgPath(
            pathData = """M35 26.4964H241H375C257 26.4144 217.917 0 131.476 0C52.7988 0 0 26.4144 0 26.4144L35 26.4964Z""",
            width = 375f,
            height = 27f
        )

        // The aspect ratio is 375f / 27f ≈ 13.89, so a layout 375 wide gets a strip 27 tall.
        val modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(vectorPath.width / vectorPath.height)
            .clip(vectorPath)

        val colors = AppTheme.colors

        // The background is chained after clip, so the fill shows only inside the path shape.
        Spacer(
            modifier = modifier.background(colors.white, RectangleShape)
        )
    }

    companion object {
        val instance = ComposableSingletonsPathwayContentLambda1()
    }
}
