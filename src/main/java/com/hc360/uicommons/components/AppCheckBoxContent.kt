/*
 * Holds the arguments of one AppCheckBox call and, when invoked as a composable, calls AppCheckBox
 * again with the same modifier, checked flag, callback and painter.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/**
 * AppCheckBox 重组时以相同参数重新调用自身。
 */
internal class AppCheckBoxContent(private val `$modifier`: Modifier?, private val `$checked`: Boolean, private val `$onCheckedChange`: (Boolean) -> Unit, private val `$painter`: Painter?, private val `$$changed`: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AppCheckBox(`$modifier`, `$checked`, `$onCheckedChange`, `$painter`)
    }
}
