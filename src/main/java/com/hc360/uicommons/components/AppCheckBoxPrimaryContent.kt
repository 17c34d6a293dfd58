/*
 * Holds the modifier, checked flag and callback of an AppCheckBoxPrimary call and, when invoked as
 * a composable, passes them unchanged to AppCheckBoxPrimary.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * AppCheckBoxPrimary 重组时以相同参数重新调用自身。
 */
internal class AppCheckBoxPrimaryContent(private val `$modifier`: Modifier?, private val `$checked`: Boolean, private val `$onCheckedChange`: (Boolean) -> Unit, private val `$$changed`: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AppCheckBoxPrimary(`$modifier`, `$checked`, `$onCheckedChange`)
    }
}
