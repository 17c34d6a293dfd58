/*
 * Holds every argument of an AppCheckBoxSecondaryText call and, when invoked as a composable,
 * forwards them in order to AppCheckBoxSecondaryText; the modifier and text may both be null, but
 * the text style may not.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * AppCheckBoxSecondaryText 重组时以相同参数重新调用自身。
 */
internal class AppCheckBoxSecondaryTextContent(private val `$modifier`: Modifier?, private val `$text`: String?, private val `$textStyle`: TextStyle, private val `$checked`: Boolean, private val `$onCheckedChange`: (Boolean) -> Unit, private val `$enabled`: Boolean, private val `$$changed`: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AppCheckBoxSecondaryText(`$modifier`, `$text`, `$textStyle`, `$checked`, `$onCheckedChange`, `$enabled`)
    }
}
