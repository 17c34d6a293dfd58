/*
 * Supplies the body of an activity-time card: unless the flags report no change and the composer
 * can skip, it draws ActivityTimeChart from the captured data and labels with the legend off.
 */
package com.hc360.mypath.common

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class ActivityTimeChartCardLambda1(
    private val labels: List<String>, private val chartData: Map<String, Int>,) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override
    fun invoke(composer: Composer, changed: Int,) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val showLegend = false
            ActivityTimeChart(chartData, labels, showLegend, composer, 72, 4)
        }
    }
}
