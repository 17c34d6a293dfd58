package com.hc360.uicommons.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import app.chart.ChartPoint
import kotlin.jvm.internal.Lambda

/**
 * Replays drawChartBar with the captured position, point, size, corner radius, colors, text style
 * and modifier. Setting the low bit of changed forces a rerun.
 */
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
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        chartBars.drawChartBar(
            startX,
            startY,
            data,
            width,
            height,
            cornerRadius,
            colors,
            textStyle,
            modifier,
            composer,
            updateChangedFlags(changed or 1)
        )
        return Unit
    }
}
