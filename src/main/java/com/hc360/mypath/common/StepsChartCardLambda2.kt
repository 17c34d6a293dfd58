/*
 * Re-invokes StepsChartCard with the captured data, labels, click handler and legend setting. The
 * incoming flags are ignored, and the captured ones get bit 0 set and go through
 * updateChangedFlags.
 */
package com.hc360.mypath.common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

internal class StepsChartCardLambda2(
    private val chartData: Map<String, Int>,
    private val labels: List<Float>, private val onClick: () -> Unit, private val showLegend: Boolean, private val changed: Int,) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override
    fun invoke(composer: Composer, changed: Int,) {
        val changed1 = updateChangedFlags(this.changed or 0x0001)
        StepsChartCard(
            chartData, labels, onClick, showLegend, composer, changed1
        )
    }
}
