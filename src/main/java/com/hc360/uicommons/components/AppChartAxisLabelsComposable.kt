package com.hc360.uicommons.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.geometry.Size
import app.chart.ChartConfig
import kotlin.jvm.internal.Lambda

/**
 * Re-enters drawAxisLabels with the captured size and label data when this scope restarts. The set
 * low bit forces the rerun.
 */
private class AppChartAxisLabelsComposable(
    private val chart: AppChart,
    private val size: Size,
    private val labelData: ChartConfig,
    private val changed: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        val composerChanged = updateChangedFlags(changed or 1)
        chart.drawAxisLabels(size, labelData, composer, composerChanged)
        return Unit
    }
}
