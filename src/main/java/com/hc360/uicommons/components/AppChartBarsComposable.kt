/*
 * Composable function object that makes AppChartBars draw the full chart using the stored Long
 * size, bar width, bar height and path style.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import app.chart.LinePathStyle

private class AppChartBarsComposable(
    private val chartBars: AppChartBars,
    private val size: Long,
    private val barWidth: Float,
    private val barHeight: Float,
    private val config: LinePathStyle,
    private val changed: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        chartBars.drawChart(size, barWidth, barHeight, config)
    }
}
