/*
 * Draws a line chart as a layer on top of the base AppChart. DrawInnerContent works out the left
 * start offset and the spacing between points from the point size, then stacks four layers: the Y
 * axis line, the filled area, the line segments and the points with their labels. A point at index
 * i sits at x = i * labelSpacing + pointsSpace, and its y comes from the base class mapping of the
 * value between the axis minimum and maximum. Each layer with an enter transition starts hidden
 * and is shown by a LaunchedEffect after the first composition, so the transition plays once. Null
 * points are skipped, and the private extension properties at the end rename config fields for
 * this file.
 */
package com.hc360.uicommons.components

import app.theme.Dimens
import com.hc360.uicommons.foundation.AppTheme
import android.graphics.Paint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.chart.Config as ChartConfig
import app.chart.ChartPoint
import app.chart.ColorTransitionConfig
import app.chart.MarkerStyle
import app.chart.StrokeStyle2
import app.theme.Dimens.chartLabelMargin
import app.theme.Dimens.chartLabelPadding

// Line chart that draws the points, the line segments between them and the filled area below
class AppChartLinear(
    modifier: Modifier,
    config: ChartConfig,
    private val pointsConfig: MarkerStyle,
    private val lineConfig: StrokeStyle2,
    private val filledAreaConfig: ColorTransitionConfig = ColorTransitionConfig()
) : AppChart(
    modifier = modifier,
    config = config,
    applyShiftnessCorrectionLabelsX = false,
) {
    /**
     * Composables emitted later paint over earlier ones, so this order puts the axis at the
     * bottom, then the area, then the lines and points.
     */
    @Composable
    override fun DrawInnerContent(size: Size) {
        // The filled area starts hidden when it has an enter transition to play
        val visibleState = remember { mutableStateOf(filledAreaConfig.enterTransition == null) }

        val itemCount = pointsConfig.points.size
        // The point size is converted to pixels here because both the start offset and the spacing
        // are measured in canvas pixels.
        val pointSizePx = with(LocalDensity.current) { pointsConfig.size.toPx() }
        // Calculate the points space and width.
        val pointsSpace = mapToCanvas(pointSizePx, true)
        val labelSpacing = getLabelSpacing(size.width, pointSizePx, itemCount)

        // The axis is drawn at the same x offset as the first point, so the first point sits on
        // it.
        Canvas(modifier = Modifier.fillMaxSize()) {
            drawInnerContentLines(pointsSpace)
        }
        // Draw the filled area below the line.
        AnimatedVisibility(
            visible = visibleState.value,
            enter = filledAreaConfig.enterTransition ?: fadeIn(tween(durationMillis = 0))
        ) {
            // The area gets the same spacing and start offset as DrawChart, so its top edge passes
            // through the point centres.
            DrawDownSideArea(
                size,
                config.minValue,
                config.maxValue,
                pointsConfig.points,
                pointsConfig,
                labelSpacing,
                pointsSpace
            )
        }
        // Draw points and the lines between them
        DrawChart(size, config.minValue, config.maxValue, lineConfig, pointsConfig, labelSpacing, pointsSpace)

        // Runs once after the first composition. If an enter transition was set, visibility
        // changes from false to true and the transition plays. If none was set, the state was
        // already true and nothing changes.
        LaunchedEffect(Unit) {
            visibleState.value = true
        }
    }

    /**
     * Each segment and each point gets its own AnimatedVisibility and full-size Canvas. Enter
     * transitions are built per index, so they can be staggered along the chart.
     */
    @Composable
    fun DrawChart(
        size: Size,
        minValue: Float,
        maxValue: Float,
        lineConfig: StrokeStyle2,
        pointsConfig: MarkerStyle,
        labelSpacing: Float,
        pointsSpace: Float
    ) {
        val lineColor = lineConfig.color ?: AppTheme.colors.secondarySeaFoam100
        val lineWidth = lineConfig.width
        // This extension always yields null, so segments are drawn without a path effect.
        val linePathEffect = lineConfig.pathEffect
        val points = pointsConfig.points
        val borderColor = pointsConfig.borderColor
        val borderWidth = pointsConfig.borderWidth
        val pointSize = pointsConfig.size
        val labelBackgroundColor = pointsConfig.labelBackgroundColor
        val labelTextStyle = pointsConfig.labelTextStyle ?: AppTheme.typography.caption
        val counter = points.size
        val height = size.height
        // Points and lines keep separate flags, so each starts hidden only when it has its own
        // enter transition.
        val pointsVisible = remember { mutableStateOf(pointsConfig.enterTransition == null) }
        val linesVisible = remember { mutableStateOf(lineConfig.enterTransition == null) }

        points.forEachIndexed { index, chartPoint ->
            if (chartPoint != null) {
                val y = calculateYPosition(minValue, maxValue, chartPoint.value, height)
                // For example, with labelSpacing 50 and pointsSpace 12, index 2 is drawn at x =
                // 112.
                val x = index * labelSpacing + pointsSpace
                // Connect this point with the next one, if there is one
                if (index + 2 <= counter) {
                    val nextPoint = points[index + 1]
                    // A null neighbour leaves a gap in the line. A null point draws nothing and
                    // starts no segment.
                    if (nextPoint != null) {
                        val nextY = calculateYPosition(minValue, maxValue, nextPoint.value, height)
                        val nextX = (index + 1) * labelSpacing + pointsSpace
                        AnimatedVisibility(
                            visible = linesVisible.value,
                            enter = lineConfig.enterTransition?.invoke(index) ?: fadeIn(tween(durationMillis = 0))
                        ) {
                            // The segment is emitted before its own point, and the next point is
                            // emitted in a later iteration, so points cover the segment ends.
                            DrawChartLine(x, y, nextX, nextY, lineColor, linePathEffect, lineWidth)
                        }
                    }
                }
                AnimatedVisibility(
                    visible = pointsVisible.value,
                    enter = pointsConfig.enterTransition?.invoke(index) ?: fadeIn(tween(durationMillis = 0))
                ) {
                    DrawChartPoint(
                        x,
                        y,
                        chartPoint,
                        pointSize,
                        pointsConfig.color,
                        labelTextStyle,
                        labelBackgroundColor,
                        borderColor,
                        borderWidth
                    )
                }
            }
        }

        // Two separate one-shot effects switch the point and line visibility flags after the first
        // composition.
        LaunchedEffect(Unit) {
            pointsVisible.value = true
        }
        LaunchedEffect(Unit) {
            linesVisible.value = true
        }
    }

    @Composable
    private fun DrawChartLine(
        startX: Float,
        startY: Float,
        endX: Float,
        endY: Float,
        color: Color,
        pathEffect: PathEffect?,
        strokeWidth: Dp
    ) {
        Canvas(
            modifier = Modifier.fillMaxSize(),
            onDraw = remember<DrawScope.() -> Unit>(pathEffect, startX, startY, endX, endY, strokeWidth, color) {
                {
                    drawLine(
                        color = color,
                        start = Offset(startX, startY),
                        end = Offset(endX, endY),
                        strokeWidth = strokeWidth.toPx(),
                        pathEffect = pathEffect
                    )
                }
            }
        )
    }

    @Composable
    private fun DrawChartPoint(
        x: Float,
        y: Float,
        chartPoint: ChartPoint,
        pointSize: Dp,
        color: Color,
        labelTextStyle: TextStyle,
        labelBackgroundColor: Color?,
        borderColor: Color?,
        borderWidth: Dp
    ) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            val center = Offset(x, y)
            if (borderColor != null) {
                // The border is a larger circle drawn first, and the fill is drawn over it,
                // leaving a ring borderWidth wide. For example, size 4dp with border 2dp gives a
                // 6dp outer radius around a 4dp fill.
                drawCircle(color = borderColor, radius = pointSize.toPx() + borderWidth.toPx(), center = center)
            }
            drawCircle(color = color, radius = pointSize.toPx(), center = center)
        }
        // A label is drawn only when its text is not blank. orEmpty just satisfies the non-null
        // parameter.
        if (!chartPoint.label.isNullOrBlank()) {
            DrawLabelXY(x, y, pointSize, chartPoint.label.orEmpty(), labelTextStyle, labelBackgroundColor)
        }
    }

    @Composable
    private fun DrawDownSideArea(
        chartSize: Size,
        minValue: Float,
        maxValue: Float,
        points: List<ChartPoint?>,
        pointsConfig: MarkerStyle,
        labelSpacing: Float,
        pointsSpace: Float
    ) {
        // The path starts on the bottom edge under the first non-null point, runs through every
        // non-null point, drops to the bottom under the last one and closes. A null point is
        // bridged by a straight edge between its neighbours, unlike the line.
        Canvas(modifier = Modifier.fillMaxSize()) {
            val chartHeight = chartSize.height
            val path = Path()
            var started = false
            var lastX = 0f
            points.forEachIndexed { index, chartPoint ->
                if (chartPoint != null) {
                    val x = index * labelSpacing + pointsSpace
                    val y = calculateYPosition(minValue, maxValue, chartPoint.value, chartHeight)
                    if (!started) {
                        path.moveTo(x, chartHeight)
                        started = true
                    }
                    path.lineTo(x, y)
                    lastX = x
                }
            }
            // If every point is null, nothing was added to the path and no area is drawn.
            if (started) {
                path.lineTo(lastX, chartHeight)
                path.close()
                drawPath(path = path, brush = filledAreaConfig.brush)
            }
        }
    }

    /**
     * Draws a rounded box centred on x above the point, with a small arrow under the box pointing
     * down at the point. All coordinates are in the chart's pixel space.
     */
    @Composable
    fun DrawLabelXY(
        x: Float,
        y: Float,
        pointSize: Dp,
        text: String,
        textStyle: TextStyle,
        backgroundColor: Color?
    ) {
        with(LocalDensity.current) {
            val pointSizePx = pointSize.toPx()
            // Distance between the point center and the bottom of the label
            val labelOffset = chartLabelMargin.toPx() + pointSizePx
            val horizontalPadding = chartLabelPadding.toPx()
            val verticalPadding = 2.dp.toPx()
            val fontSizePx = textStyle.fontSize.toPx()
            // Approximate text width from the font size
            val textWidth = textStyle.fontSize.toPx() * text.length * 0.6f
            val verticalPaddings = verticalPadding * 2
            val rectHeight = fontSizePx + verticalPaddings
            val rectWidth = horizontalPadding * 2 + textWidth
            val labelBottom = y - labelOffset
            val arrowSize = Size(7.dp.toPx(), 4.dp.toPx())
            val cornerRadiusPx = chartLabelPadding.toPx()
            val cornerRadius = CornerRadius(cornerRadiusPx, cornerRadiusPx)
            val rectLeft = x - rectWidth / 2
            val rectTop = labelBottom - rectHeight
            // The arrow starts 1px inside the box, so no seam shows between the box and the arrow.
            val arrowTop = labelBottom - 1.0f
            // The baseline is lifted twice the vertical padding above the box bottom, so
            // descenders stay inside the box.
            val textBaseline = labelBottom - verticalPaddings

            Canvas(modifier = Modifier.size(rectWidth.toDp(), (arrowSize.height + rectHeight).toDp())) {
                val labelColor = backgroundColor ?: Color.Black
                drawRoundRect(
                    color = labelColor,
                    topLeft = Offset(rectLeft, rectTop),
                    size = Size(rectWidth, rectHeight),
                    cornerRadius = cornerRadius
                )
                // Arrow pointing down to the point
                val arrow = Path().apply {
                    moveTo(x - arrowSize.width / 2, arrowTop)
                    lineTo(x + arrowSize.width / 2, arrowTop)
                    lineTo(x, arrowTop + arrowSize.height)
                    close()
                }
                drawPath(path = arrow, color = labelColor)
                // The text is drawn with a platform Paint centred on x, so it lines up with the
                // box and the arrow.
                drawIntoCanvas { canvas ->
                    val paint = Paint().apply {
                        isAntiAlias = true
                        textSize = fontSizePx
                        color = textStyle.color.toArgb()
                        textAlign = Paint.Align.CENTER
                    }
                    canvas.nativeCanvas.drawText(text, x, textBaseline, paint)
                }
            }
        }
    }

    // The points start where the first label is centred: the chart padding plus half a point.
    @Composable
    private fun mapToCanvas(pointSizePx: Float, enableAdditionalPadding: Boolean): Float =
        calculateStartEndPadding(pointSizePx, enableAdditionalPadding)

    // The horizontal distance between two neighbouring points.
    @Composable
    private fun getLabelSpacing(width: Float, pointSizePx: Float, itemCount: Int): Float =
        calculateDistanceBetweenAxisX(width, pointSizePx, itemCount)

    private fun DrawScope.drawInnerContentLines(pointsSpace: Float) = drawAxisYLine(pointsSpace)

    /**
     * Delegates to the base class's four-argument mapToCanvas, with the maximum passed before the
     * minimum. This is a different overload from the private two-argument mapToCanvas above.
     */
    private fun calculateYPosition(minValue: Float, maxValue: Float, value: Float, height: Float): Float =
        mapToCanvas(maxValue, minValue, value, height)
}

/**
 * These file-private aliases map the names used in this file onto the fields of the chart config
 * types.
 */
private val ChartConfig.minValue: Float get() = minAxisY
private val ChartConfig.maxValue: Float get() = maxAxisY
private val ChartPoint.value: Float get() = axisY
private val ChartPoint.label: String? get() = text
/**
 * Always null, whatever the line style holds.
 */
private val StrokeStyle2.pathEffect: PathEffect? get() = null
private val MarkerStyle.borderColor: Color? get() = strokeColor
private val MarkerStyle.borderWidth: Dp get() = strokeWidth
private val MarkerStyle.labelBackgroundColor: Color? get() = textBackgroundColor
private val MarkerStyle.labelTextStyle: TextStyle? get() = textStyle
// The area under the line fades from the first colour at the top to the last at the bottom.
private val ColorTransitionConfig.brush: Brush get() = Brush.verticalGradient(colors)
