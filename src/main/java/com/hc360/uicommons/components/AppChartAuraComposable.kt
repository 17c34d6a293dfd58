package com.hc360.uicommons.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/**
 * Re-runs AppChartAura with the captured modifier and values map. Setting the low bit of changed
 * forces the rerun over skipping.
 */
private class AppChartAuraComposable(
    private val config: Modifier,
    private val values: Map<*, *>,
    private val changed: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        val composerChanged = updateChangedFlags(changed or 1)
        AppChartAura(modifier = config, values = values, composer = composer, changed = composerChanged)
        return Unit
    }
}
