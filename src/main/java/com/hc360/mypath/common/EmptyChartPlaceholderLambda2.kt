/*
 * Re-invokes EmptyChartPlaceholder. It ignores the incoming flags and passes the captured ones
 * with bit 0 set after updateChangedFlags.
 */
package com.hc360.mypath.common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

internal class EmptyChartPlaceholderLambda2(
    private val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override
    fun invoke(composer: Composer, changed: Int,) {
        val changed = updateChangedFlags(this.changed or 0x0001)
        EmptyChartPlaceholder(changed, composer)
    }
}
