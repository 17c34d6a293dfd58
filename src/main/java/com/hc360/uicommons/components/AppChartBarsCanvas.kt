/*
 * Draw callback that casts its argument to DrawScope and delegates horizontal line drawing, with
 * the stored stroke width, to AppChartBars.
 */
package com.hc360.uicommons.components

import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.jvm.internal.Lambda

private class AppChartBarsCanvas(
    private val chartBars: AppChartBars,
    private val strokeWidth: Float
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        p1 as DrawScope
        chartBars.drawHorizontalLines(p1, strokeWidth)
        return Unit
    }
}
