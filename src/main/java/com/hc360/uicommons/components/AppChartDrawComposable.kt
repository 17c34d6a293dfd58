package com.hc360.uicommons.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

private class AppChartDrawComposable(
    private val chart: AppChart,
    private val changed: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        // Setting the low bit of changed marks this call as forced, so draw reruns instead of
        // being skipped.
        chart.draw(updateChangedFlags(changed or 1), composer)
        return Unit
    }
}
