/*
 * Holds the modifier, checked flag and callback of an AppCheckBoxSecondary call and, when invoked
 * as a composable, calls AppCheckBoxSecondary with them in the same order; the modifier may be
 * null.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * AppCheckBoxSecondary 重组时以相同参数与默认值掩码重新调用自身。
 */
internal class AppCheckBoxSecondaryContent(private val `$modifier`: Modifier?, private val `$checked`: Boolean, private val `$onCheckedChange`: (Boolean) -> Unit, private val `$$changed`: Int, private val `$$default`: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AppCheckBoxSecondary(`$modifier`, `$checked`, `$onCheckedChange`)
    }
}
