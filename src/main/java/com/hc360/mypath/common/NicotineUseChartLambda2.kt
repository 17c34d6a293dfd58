/*
 * Re-invokes NicotineUseChart with the captured data and labels. The incoming flags are ignored,
 * and the captured ones get bit 0 set and then pass through updateChangedFlags.
 */
package com.hc360.mypath.common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import app.account.TrackingEvent

internal class NicotineUseChartLambda2(
    private val chartData: Map<String, TrackingEvent>, private val labels: List<Float>, private val changed: Int,) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override
    fun invoke(composer: Composer, changed: Int,) {
        val changed = updateChangedFlags(this.changed or 0x0001)
        NicotineUseChart(chartData, labels, composer, changed)
    }
}
