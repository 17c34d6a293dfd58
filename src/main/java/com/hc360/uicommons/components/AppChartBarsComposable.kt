package com.hc360.uicommons.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.chart.LinePathStyle
import kotlin.jvm.internal.Lambda

/**
 * Restarts drawChart with the captured size value, bar dimensions and style. Setting the low bit
 * of changed forces recomposition instead of skipping.
 */
private class AppChartBarsComposable(
    private val chartBars: AppChartBars,
    private val size: Long,
    private val barWidth: Float,
    private val barHeight: Float,
    private val config: LinePathStyle,
    private val changed: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        chartBars.drawChart(size, barWidth, barHeight, config, composer, updateChangedFlags(changed or 1))
        return Unit
    }
}
