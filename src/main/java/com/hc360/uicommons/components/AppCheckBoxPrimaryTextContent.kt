/*
 * Holds every argument of an AppCheckBoxPrimaryText call, including the text style and enabled
 * flag, and, when invoked as a composable, forwards them in the same order to
 * AppCheckBoxPrimaryText; the modifier here is non-null while the text may be null.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * AppCheckBoxPrimaryText 重组时以相同参数重新调用自身。
 */
internal class AppCheckBoxPrimaryTextContent(private val `$modifier`: Modifier, private val `$text`: String?, private val `$textStyle`: TextStyle, private val `$checked`: Boolean, private val `$onCheckedChange`: (Boolean) -> Unit, private val `$enabled`: Boolean, private val `$$changed`: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AppCheckBoxPrimaryText(`$modifier`, `$text`, `$textStyle`, `$checked`, `$onCheckedChange`, `$enabled`)
    }
}
