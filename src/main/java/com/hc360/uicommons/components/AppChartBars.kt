/*
 * Draws a bar chart on top of the axis layout inherited from AppChart. For each non-null point,
 * DrawChart maps the value to a canvas height and places a bar at an evenly spaced x position.
 * Each bar is wrapped in AnimatedVisibility so an optional per-index enter transition can reveal
 * it. DrawChartBar paints the gradient bar, and when the point has text it calls DrawLabelXY to
 * paint a bubble with a downward arrow above the bar. Grid lines and bars each get their own
 * full-size Canvas stacked in the same box, all positioned in the chart's pixel coordinates.
 */
package com.hc360.uicommons.components

import android.graphics.Paint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.chart.Config as ChartConfig
import app.chart.ChartPoint
import app.chart.LinePathStyle
import app.theme.Dimens
import com.hc360.uicommons.foundation.AppTheme

/**
 * The x-label shift is off, so x labels are not moved by half a step.
 */
class AppChartBars(
    modifier: Modifier,
    config: ChartConfig,
    private val barsConfig: LinePathStyle,
) : AppChart(
    modifier = modifier,
    config = config,
    applyShiftnessCorrectionLabelsX = false,
) {

    @Composable
    override fun DrawInnerContent(innerContentSize: Size) {
        DrawChart(
            innerContentSize = innerContentSize,
            maxYAxis = config.maxAxisY,
            minYAxis = config.minAxisY,
            pathStyle = barsConfig,
        )
    }

    @Composable
    fun DrawChart(
        innerContentSize: Size,
        maxYAxis: Float,
        minYAxis: Float,
        pathStyle: LinePathStyle,
    ) {
        val points = pathStyle.points
        val h = innerContentSize.height
        // With no enter transition this starts true and the bars show at once. Otherwise it starts
        // false, and the LaunchedEffect below flips it after the first composition so each bar
        // runs its enter transition.
        var areBarsAnimating by remember { mutableStateOf(pathStyle.enterTransition == null) }
        val barWidth = with(LocalDensity.current) { pathStyle.width.toPx() }
        // Without the half-width term this is just chartPaddingHorizontal, and it is the left edge
        // of the bar at index 0.
        val chartStartEndPadding = calculateStartEndPadding(width = barWidth, enableAdditionalPadding = false)
        // Passing the bar width as the label width puts the last bar's right edge at W − pad. For
        // W=1000, pad=20, w=60 and 5 points, the step is 225 and bars start at 20, 245, 470, 695
        // and 920.
        val distanceX = calculateDistanceBetweenAxisX(
            innerContentWidth = innerContentSize.width,
            labelWidth = barWidth,
            sizeXAxis = points.size,
        )
        Canvas(modifier = Modifier.fillMaxSize()) {
            // Grid lines are inset by the same padding as the outer bars.
            drawAxisYLine(
                widthX = chartStartEndPadding,
            )
        }
        // A null entry draws nothing but keeps its index, leaving an empty slot at that x.
        points.forEachIndexed { index, chartBar ->
            if (chartBar != null) {
                val startY = mapToCanvas(
                    maxY = maxYAxis,
                    minY = minYAxis,
                    y = chartBar.axisY,
                    h = h,
                )
                // The bar runs from the mapped value down to the content bottom, where minAxisY
                // maps to h.
                val barHeight = h - startY
                val x = chartStartEndPadding + (index * distanceX)
                AnimatedVisibility(
                    visible = areBarsAnimating,
                    enter = pathStyle.enterTransition?.invoke(index)
                        ?: fadeIn(animationSpec = tween(durationMillis = 0)),
                ) {
                    DrawChartBar(
                        startX = x,
                        y = startY,
                        bar = chartBar,
                        width = barWidth,
                        height = barHeight,
                        cornerRadius = pathStyle.cornerRadius,
                        colors = pathStyle.colors,
                        textStyle = pathStyle.textStyle ?: AppTheme.typography.caption,
                        labelBackgroundColor = pathStyle.labelBackgroundColor,
                    )
                }
            }
        }
        // Keyed on Unit, so this runs once when DrawChart enters the composition.
        LaunchedEffect(Unit) {
            areBarsAnimating = true
        }
    }

    @Composable
    fun DrawChartBar(
        startX: Float,
        y: Float,
        bar: ChartPoint,
        width: Float,
        height: Float,
        cornerRadius: Float,
        colors: List<Color>,
        textStyle: TextStyle,
        labelBackgroundColor: Color?,
    ) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            // The gradient spans only this bar's height, so the first colour is always at its top
            // and the last at its bottom.
            drawRoundRect(
                brush = Brush.verticalGradient(colors, startY = y, endY = y + height),
                topLeft = Offset(x = startX, y = y),
                size = Size(
                    width = width,
                    height = height,
                ),
                cornerRadius = CornerRadius(cornerRadius, cornerRadius),
            )
        }
        // No label is drawn for null, empty or whitespace-only text.
        if (!bar.text.isNullOrBlank()) {
            DrawLabelXY(
                canvasHorizontalCenter = width / 2f + startX,
                canvasHeight = y,
                message = bar.text,
                textStyle = textStyle,
                backgroundColor = labelBackgroundColor,
            )
        }
    }

    @Composable
    fun DrawLabelXY(
        canvasHorizontalCenter: Float,
        canvasHeight: Float,
        message: String,
        textStyle: TextStyle,
        backgroundColor: Color?,
    ) {
        val density = LocalDensity.current
        val defaultLabelPadding = with(density) { Dimens.labelMargin.toPx() }
        val textHorizontalPadding = with(density) { Dimens.labelPadding.toPx() }
        val textVerticalPadding = with(density) { 2.dp.toPx() }
        val textHeight = with(density) { textStyle.fontSize.toPx() }
        // A character is estimated to be 0.6 of the font size wide.
        val sizeText = with(density) { textStyle.fontSize.toPx() } * message.length.toFloat() * 0.6f
        val doubleVerticalPadding = textVerticalPadding * 2
        // For a 12 px font and the text "42" at density 1, sizeText is 12·2·0.6 = 14.4 px and the
        // box is 12 + 2·2 = 16 px tall.
        val labelHeight = textHeight + doubleVerticalPadding
        val labelWidth = textHorizontalPadding * 2 + sizeText
        // The bubble's bottom sits Dimens.labelMargin above the bar top, and the bubble extends
        // labelHeight upward from there.
        val labelBottom = canvasHeight - defaultLabelPadding
        val arrowSize = with(density) { Size(7.dp.toPx(), 4.dp.toPx()) }
        val cornerRadiusPx = with(density) { Dimens.labelPadding.toPx() }
        val cornerRadius = CornerRadius(cornerRadiusPx, cornerRadiusPx)
        val startX = canvasHorizontalCenter - labelWidth / 2
        val startY = labelBottom - labelHeight
        // Starting 1 px above the box bottom makes the triangle overlap the box before it extends
        // arrowSize.height downward.
        val arrowStartY = labelBottom - 1f
        val textY = labelBottom - doubleVerticalPadding
        // The Canvas is sized to the label, but every position below is in chart coordinates, not
        // relative to this Canvas.
        Canvas(
            modifier = Modifier
                .size(
                    width = with(density) { labelWidth.toDp() },
                    height = with(density) { (arrowSize.height + labelHeight).toDp() },
                ),
        ) {
            // The bubble and arrow appear only with a background colour, while the text is drawn
            // either way.
            backgroundColor?.let { color ->
                drawRoundRect(
                    color = color,
                    topLeft = Offset(startX, startY),
                    size = Size(labelWidth, labelHeight),
                    cornerRadius = cornerRadius,
                )
                drawPath(
                    path = Path().apply {
                        moveTo(canvasHorizontalCenter - arrowSize.width / 2f, arrowStartY)
                        lineTo(canvasHorizontalCenter + arrowSize.width / 2f, arrowStartY)
                        // This is the apex, centred under the bubble and pointing down at the bar.
                        lineTo(canvasHorizontalCenter, arrowStartY + arrowSize.height)
                        close()
                    },
                    color = color,
                )
            }
            drawContext.canvas.nativeCanvas.drawText(
                message,
                canvasHorizontalCenter,
                textY,
                Paint().apply {
                    isAntiAlias = true
                    textSize = textHeight
                    color = textStyle.color.toArgb()
                    textAlign = Paint.Align.CENTER
                },
            )
        }
    }
}

// The bars' corner radius in pixels.
private val LinePathStyle.cornerRadius: Float
    @Composable get() = with(LocalDensity.current) { borderRadius.toPx() }
/**
 * A null text background makes DrawLabelXY draw bare text without the bubble or arrow.
 */
private val LinePathStyle.labelBackgroundColor: Color? get() = textBackgroundColor
