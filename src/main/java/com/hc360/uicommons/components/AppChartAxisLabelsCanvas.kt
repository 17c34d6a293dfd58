/*
 * Draws a chart's axis labels onto a Compose canvas through the Android native text API. X labels
 * run left to right from startOffset, labelSpacing apart, and are drawn below the canvas bottom,
 * optionally nudged by a shift correction. Y labels sit left of the canvas, at heights mapped from
 * the config's axis range against the captured chart size. Each label gets a fresh centered Paint
 * colored from textStyle.
 */
package com.hc360.uicommons.components

import android.graphics.Paint
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextStyle
import app.chart.Config as ChartConfig
import kotlin.jvm.internal.Lambda

private class AppChartAxisLabelsCanvas(
    private val labelData: ChartConfig,
    private val chart: AppChart,
    private val labelCount: Int,
    private val startOffset: Float,
    private val labelSpacing: Float,
    private val textStyle: TextStyle,
    private val size: Size
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any {
        val drawScope = p1 as DrawScope

        val config = labelData

        config.getLabelsX().forEachIndexed { index, label ->
            val axisShift = if (AppChart.getApplyShiftnessCorrectionLabelsX(chart)) {
                val middle = labelCount / 2
                // The first, middle and last labels never shift; the others move proportionally to
                // their distance from the middle. For example, with labelCount 5 the middle is 2,
                // so index 1 shifts by -0.2 × startOffset and index 3 by +0.2 × startOffset.
                if (index == 0 || index == middle || index == labelCount - 1) 0f else startOffset * ((1f / labelCount) * (index - middle))
            } else 0f

            val x = startOffset + labelSpacing * index + axisShift
            val fontSizePx = with(drawScope) { textStyle.fontSize.toPx() }
            // The baseline sits labelsPaddingY plus half the font size below the canvas's bottom
            // edge, so X labels render outside the drawn area.
            val y = with(drawScope) { AppChart.getLabelsPaddingY(chart).toPx() } +
                (fontSizePx / 2 + drawScope.size.height)

            drawScope.drawIntoCanvas {
                it.nativeCanvas.drawText(
                    label,
                    x,
                    y,
                    Paint().apply {
                        this.textSize = fontSizePx
                        textAlign = Paint.Align.CENTER
                        color = textStyle.color.toArgb()
                    }
                )
            }
        }

        config.getLabelsY().forEach { label ->
            val labelText = label.text ?: ""
            val max = config.getMaxAxisY()
            val min = config.getMinAxisY()
            // Vertical position is mapped against the size captured for the chart, not the canvas size
            val y = AppChart.mapToCanvas(max, min, label.axisY, size.height)
            val fontSizePx = with(drawScope) { textStyle.fontSize.toPx() }
            // A negative x places the centered Y label labelsPaddingX to the left of the canvas
            // origin.
            val x = -with(drawScope) { AppChart.getLabelsPaddingX(chart).toPx() }

            // Adding a third of the font size to y lowers the baseline, so the text sits roughly
            // centered on the mapped height.
            drawScope.drawIntoCanvas { canvas ->
                canvas.nativeCanvas.drawText(
                    labelText,
                    x,
                    y + fontSizePx / 3,
                    Paint().apply {
                        this.textSize = fontSizePx
                        textAlign = Paint.Align.CENTER
                        color = textStyle.color.toArgb()
                    }
                )
            }
        }

        return Unit
    }
}
