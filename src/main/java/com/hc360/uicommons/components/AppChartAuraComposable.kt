/*
 * Wraps AppChartAura as a composable function object, so invoking it renders the aura with the
 * stored modifier and values.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class AppChartAuraComposable(
    private val config: Modifier,
    private val values: Map<*, *>,
    private val changed: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AppChartAura(modifier = config, values = values)
    }
}
