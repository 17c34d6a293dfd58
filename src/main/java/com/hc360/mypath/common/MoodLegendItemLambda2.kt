/*
 * Calls MoodLegendItem again with the captured color, label resource and share. The flags handed
 * in are unused, and the captured flags get bit 0 set and go through updateChangedFlags.
 */
package com.hc360.mypath.common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Lambda

internal class MoodLegendItemLambda2(
    private val color: Color,
    private val labelRes: Int,
    private val fraction: Float, private val changed: Int,) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override
    fun invoke(composer: Composer, changed: Int,) {
        val changed = updateChangedFlags(this.changed or 0x0001)
        MoodLegendItem(color, labelRes, fraction, composer, changed)
    }
}
