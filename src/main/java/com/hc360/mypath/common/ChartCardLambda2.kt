/*
 * Calls ChartCard again with every captured argument. The first flags word is rebuilt from
 * changed1 by setting bit 0 and passing it through updateChangedFlags. changed2 goes through
 * untouched, and the incoming flags are ignored.
 */
package com.hc360.mypath.common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Lambda

internal class ChartCardLambda2(
    private val iconRes: Int,
    private val titleRes: Int, private val padding: Dp, private val onClick: (() -> Unit)?, private val content: (Composer, Int) -> Unit, private val changed1: Int, private val changed2: Int,) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override
    fun invoke(composer: Composer, changed: Int,) {
        val changed = updateChangedFlags(changed1 or 0x0001)
        ChartCard(iconRes, titleRes, padding, onClick, content, composer, changed, changed2)
    }
}
