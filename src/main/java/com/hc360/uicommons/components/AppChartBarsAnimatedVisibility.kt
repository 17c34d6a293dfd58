/*
 * Content lambda for an animated-visibility block that renders one chart bar. It takes the corner
 * radius from the style and the colors from the point or the style, then picks a text style. It
 * then calls drawChartBar, passing the composer explicitly.
 */
package com.hc360.uicommons.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import app.chart.ChartPoint
import app.chart.LinePathStyle
import kotlin.jvm.internal.Lambda
import support.ComposerSupport
import app.theme.AppTypography

private class AppChartBarsAnimatedVisibility(
    private val chartBars: AppChartBars,
    private val barWidth: Float,
    private val barHeight: Float,
    private val data: ChartPoint,
    private val spacing: Float,
    private val chartHeight: Float,
    private val config: LinePathStyle
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as AnimatedVisibilityScope
        val composer = p2 as Composer
        val cornerRadius = config.getBorderRadius()
        // Colors set on the data point take precedence; the style's colors apply only when the
        // point returns null.
        val colors = data.getColors() ?: config.getColors()
        // Falls back to the theme typography when no text style is configured
        composer.startReplaceableGroup(-1122350702)
        var textStyle = config.getTextStyle()
        if (textStyle == null) {
            // Typography is read only on the null path, inside the group opened above.
            val typography = ComposerSupport.readInGroup(composer, -1354070345) as AppTypography
            composer.endReplaceableGroup()
            textStyle = typography.getH5()
        }
        composer.endReplaceableGroup()
        // The composer received as this lambda's second argument is forwarded, together with the
        // trailing integer flags, so the bar composes in the caller's composition.
        chartBars.drawChartBar(
            barWidth,
            barHeight,
            data,
            spacing,
            chartHeight,
            cornerRadius,
            colors,
            textStyle,
            config.getPoints(),
            composer,
            1075839488
        )
        return Unit
    }
}
