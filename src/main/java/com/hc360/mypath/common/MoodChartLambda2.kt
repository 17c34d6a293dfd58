/*
 * Re-invokes MoodChart with the captured entries. It ignores the incoming flags and passes the
 * captured ones with bit 0 set, normalised by updateChangedFlags.
 */
package com.hc360.mypath.common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import tracking.MoodShare

internal class MoodChartLambda2(
    private val changed: Int, private val entries: List<MoodShare>,) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override
    fun invoke(composer: Composer, changed: Int,) {
        val changed = updateChangedFlags(this.changed or 0x0001)
        MoodChart(entries, composer, changed)
    }
}
