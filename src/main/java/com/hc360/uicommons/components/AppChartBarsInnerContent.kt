package com.hc360.uicommons.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

private class AppChartBarsInnerContent(
    private val chartBars: AppChartBars,
    private val size: Long,
    private val changed: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    /**
     * Restarts drawInnerContent with the captured size when this scope recomposes, and the set low
     * bit forces it.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        chartBars.drawInnerContent(size, composer, updateChangedFlags(changed or 1))
        return Unit
    }
}
