/*
 * Composable function object whose invocation renders the stored chart through its draw method.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable

private class AppChartDrawComposable(
    private val chart: AppChart,
    private val changed: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        chart.draw()
    }
}
