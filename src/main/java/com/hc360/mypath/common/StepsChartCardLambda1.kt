/*
 * Card body that, unless skipped, draws StepsChart from the captured arguments. Its flags come
 * from the captured word: bits 10 to 12 shift down to bits 7 to 9 and 0x48 is always added, so
 * 0x1C00 gives 0x3C8.
 */
package com.hc360.mypath.common

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class StepsChartCardLambda1(
    private val chartData: Map<String, Int>,
    private val labels: List<Float>, private val showLegend: Boolean, private val changed: Int,) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override
    fun invoke(composer: Composer, changed: Int,) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val changed1 = this.changed shr 3 and 0x380 or 0x48
            StepsChart(chartData, labels, showLegend, composer, changed1)
        }
    }
}
