/*
 * Re-runs ActivityTimeChart with the captured data, labels and legend setting. Only the first
 * flags word is rebuilt, by setting bit 0 and normalising it with updateChangedFlags, and changed1
 * is passed on unchanged.
 */
package com.hc360.mypath.common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

internal class ActivityTimeChartLambda2(
    private val chartData: Map<String, Int>, private val labels: List<String>, private val showLegend: Boolean, private val changed: Int, private val changed1: Int,) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override
    fun invoke(composer: Composer, changed: Int,) {
        val changed = updateChangedFlags(this.changed or 0x0001)
        ActivityTimeChart(chartData, labels, showLegend, composer, changed, changed1)
    }
}
