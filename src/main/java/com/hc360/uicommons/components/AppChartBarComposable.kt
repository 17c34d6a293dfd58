/*
 * Composable function object that replays one drawChartBar call on the stored AppChartBars with
 * the captured position, data point, size, corner radius, gradient colors, text style and optional
 * color.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import app.chart.ChartPoint

private class AppChartBarComposable(
    private val chartBars: AppChartBars,
    private val startX: Float,
    private val startY: Float,
    private val data: ChartPoint,
    private val width: Float,
    private val height: Float,
    private val cornerRadius: Dp,
    private val colors: List<Color>,
    private val textStyle: TextStyle,
    private val modifier: Color?,
    private val changed: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments are passed positionally, so drawChartBar's parameter order has to match this
        // order; the nullable color is forwarded unchanged.
        chartBars.drawChartBar(
            startX,
            startY,
            data,
            width,
            height,
            cornerRadius,
            colors,
            textStyle,
            modifier
        )
    }
}
