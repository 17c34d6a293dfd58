/*
 * Composable function object that asks AppChartBars to draw its inner content for the stored size
 * when invoked.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable

private class AppChartBarsInnerContent(
    private val chartBars: AppChartBars,
    private val size: Long,
    private val changed: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        chartBars.drawInnerContent(size)
    }
}
