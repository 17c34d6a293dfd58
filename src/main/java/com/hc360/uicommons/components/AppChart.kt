/*
 * Lays out a chart with axis labels around a measured content area and leaves the plotted content
 * to subclasses. Draw estimates label sizes from the font size and pads the outer box to make room
 * for them. It then waits for the inner box to report its size before drawing anything, and passes
 * that size to DrawAxisLabels and DrawInnerContent. Both use mapToCanvas for vertical placement
 * and calculateStartEndPadding with calculateDistanceBetweenAxisX for horizontal spacing. Draw
 * stores the label paddings in fields that are read later when the labels are painted, so Draw
 * must run first.
 */
package com.hc360.uicommons.components

import com.hc360.uicommons.foundation.AppTheme
import android.graphics.Paint
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import app.chart.Config as ChartConfig

/**
 * When the flag is set, every x label moves half an x-step right, so labels sit midway between
 * positions instead of on them.
 */
abstract class AppChart(
    private val modifier: Modifier,
    val config: ChartConfig,
    private val applyShiftnessCorrectionLabelsX: Boolean,
) {

    /**
     * Draw writes these on every composition and the label Canvas reads them, so labels always use
     * the latest estimate.
     */
    private var labelsPaddingX = 0.dp
    private var labelsPaddingY = 0.dp

    companion object {

        /**
         * Maps a value linearly so that maxY lands at 0 (top) and minY at h (bottom). For
         * maxY=100, minY=0, h=200 and y=25, the result is 200/100·75 = 150.
         */
        fun mapToCanvas(maxY: Float, minY: Float, y: Float, h: Float) = h / (maxY - minY) * (maxY - y)
    }

    @Composable
    fun Draw() {
        val localDensity = LocalDensity.current
        var size by remember { mutableStateOf(Size(0f, 0f)) }
        // Stays false until the first layout pass, so labels and content are only composed once a
        // real size is known.
        var showLabels by remember { mutableStateOf(false) }
        val labelsTextStyle = config.labelsTextStyle ?: AppTheme.typography.caption
        // Only the first x label's length is used for the width estimate, and it is 0 when there
        // are no x labels.
        val labelMaxLength = config.labelsX.firstOrNull().orEmpty().length.toFloat()
        // A character is estimated to be 0.6 of the font size wide.
        val estimatedLabelWith = with(localDensity) {
            (labelsTextStyle.fontSize.toPx() * labelMaxLength * 0.6f).toDp()
        }
        val estimatedLabelHeight = with(localDensity) { labelsTextStyle.fontSize.toDp() }
        // For a 10 px font and a 3-character first label at density 1, the width is 10·3·0.6 = 18
        // dp. labelsPaddingX is then labelsPadding + 9 dp, and the start padding below adds 9 dp
        // more, leaving a full label width left of the content.
        labelsPaddingX = config.labelsPadding + (estimatedLabelWith / 2f)
        // The bottom padding below adds a full font height to this, so x labels get labelsPadding
        // plus one and a half font heights.
        labelsPaddingY = (estimatedLabelHeight / 2f) + config.labelsPadding
        Box(
            modifier = Modifier.padding(
                start = if (config.labelsY.isNotEmpty()) labelsPaddingX + estimatedLabelWith / 2f else 0.dp,
                bottom = if (config.labelsX.isNotEmpty()) labelsPaddingY + estimatedLabelHeight else 0.dp,
            )
        ) {
            Box(
                modifier = modifier.onGloballyPositioned {
                    size = it.size.toSize()
                    showLabels = true
                }
            ) {
                if (showLabels) {
                    DrawAxisLabels(innerContentSize = size, config = config)
                    DrawInnerContent(innerContentSize = size)
                }
            }
        }
    }

    @Composable
    fun DrawAxisLabels(innerContentSize: Size, config: ChartConfig) {
        val labelsTextStyle = config.labelsTextStyle ?: AppTheme.typography.caption
        val sizeXAxis = config.labelsX.size
        val labelMaxLength = config.labelsX.firstOrNull().orEmpty().length.toFloat()
        val labelWidth = with(LocalDensity.current) { labelsTextStyle.fontSize.toPx() } * labelMaxLength * 0.6f
        // With the extra half width, the first x label's centre sits at chartPaddingHorizontal
        // plus half a label.
        val chartStartEndPadding = calculateStartEndPadding(width = labelWidth, enableAdditionalPadding = true)
        val distanceX = calculateDistanceBetweenAxisX(
            innerContentWidth = innerContentSize.width,
            labelWidth = labelWidth,
            sizeXAxis = sizeXAxis,
        )
        Canvas(modifier = Modifier.fillMaxSize()) {
            val paint = Paint().apply {
                isAntiAlias = true
                textSize = labelsTextStyle.fontSize.toPx()
                color = labelsTextStyle.color.toArgb()
            }
            val shift = if (applyShiftnessCorrectionLabelsX) distanceX / 2f else 0f
            paint.textAlign = Paint.Align.CENTER
            config.labelsX.forEachIndexed { index, label ->
                val x = chartStartEndPadding + (index * distanceX) + shift
                // Text is centred on x, with its baseline labelsPaddingY below the content's
                // bottom edge, in the outer box's bottom padding.
                drawContext.canvas.nativeCanvas.drawText(
                    label,
                    x,
                    innerContentSize.height + labelsPaddingY.toPx(),
                    paint,
                )
            }
            // Y labels are right-aligned at −labelsPaddingX, so they end left of the content's
            // edge, each with its baseline at its value's mapped height.
            paint.textAlign = Paint.Align.RIGHT
            config.labelsY.forEach { chartPoint ->
                val canvasY = mapToCanvas(
                    maxY = config.maxAxisY,
                    minY = config.minAxisY,
                    y = chartPoint.axisY,
                    h = innerContentSize.height,
                )
                drawContext.canvas.nativeCanvas.drawText(
                    chartPoint.text.orEmpty(),
                    -labelsPaddingX.toPx(),
                    canvasY,
                    paint,
                )
            }
        }
    }

    /**
     * Draws lines for all points of the axis y.
     *
     * @param widthX the horizontal inset at both ends of each line
     *
     */
    fun DrawScope.drawAxisYLine(widthX: Float) {
        // Nothing is drawn when horizontalLineColor is null. The stroke is 1/200 of the drawing
        // width, for example 2 px for a 400 px area.
        config.horizontalLineColor?.let { lineDisabledColor ->
            config.labelsY.forEach { chartPoint ->
                val canvasY = mapToCanvas(
                    maxY = config.maxAxisY,
                    minY = config.minAxisY,
                    y = chartPoint.axisY,
                    h = size.height,
                )
                drawLine(
                    color = lineDisabledColor,
                    start = Offset(widthX, canvasY),
                    end = Offset(size.width - widthX, canvasY),
                    strokeWidth = size.width / 200,
                    pathEffect = config.horizontalLinePathEffect,
                )
            }
        }
    }

    @Composable
    fun calculateStartEndPadding(width: Float, enableAdditionalPadding: Boolean): Float =
        with(LocalDensity.current) {
            // For 20 px of padding and a 60 px label with the extra padding enabled, this is 20 +
            // 30 = 50 px.
            config.chartPaddingHorizontal.toPx() + if (enableAdditionalPadding) {
                width / 2f
            } else {
                0f
            }
        }

    @Composable
    fun calculateDistanceBetweenAxisX(innerContentWidth: Float, labelWidth: Float, sizeXAxis: Int): Float {
        val chartStartEndPaddingX = calculateStartEndPadding(
            width = labelWidth,
            enableAdditionalPadding = false,
        )
        // Subtracting 2·pad plus one full label width equals two of the padded starts. The first
        // label centre then falls at pad + w/2 and the last at W − pad − w/2. For example, W=1000,
        // pad=20, w=60, n=5 gives 225. With a single item the divisor is held at one, so the
        // result stays finite.
        return (innerContentWidth - chartStartEndPaddingX * 2 - labelWidth) / (sizeXAxis - 1).coerceAtLeast(1)
    }

    @Composable
    abstract fun DrawInnerContent(innerContentSize: Size)
}
