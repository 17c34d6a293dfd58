/*
 * Composable function object that, when invoked, has the chart draw its axis labels for the stored
 * size and label config.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Size
import app.chart.Config as ChartConfig

private class AppChartAxisLabelsComposable(
    private val chart: AppChart,
    private val size: Size,
    private val labelData: ChartConfig,
    private val changed: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        chart.drawAxisLabels(size, labelData)
    }
}
