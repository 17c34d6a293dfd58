/*
 * Re-invokes BarsChart with the captured width, height, data and colors. The flags handed in are
 * ignored, and the captured ones get bit 0 set and are normalised by updateChangedFlags first.
 */
package com.hc360.mypath.common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Lambda

internal class BarsChartLambda2(
    private val chartWidth: Int,
    private val chartHeight: Int, private val chartData: Map<String, Int>, private val colors: List<Color>, private val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override
    fun invoke(composer: Composer, changed: Int,) {
        val changed = updateChangedFlags(this.changed or 0x0001)
        BarsChart(chartWidth, chartHeight, chartData, colors, composer, changed)
    }
}
