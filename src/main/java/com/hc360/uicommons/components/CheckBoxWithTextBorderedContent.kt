/*
 * Holds the arguments of a CheckBoxWithTextBordered call, including border width, corner radius
 * and the RowScope content slot, and, when invoked as a composable, calls CheckBoxWithTextBordered
 * again with them in the same order. The modifier, text and text style may be null; border width
 * and corner radius are Dp values passed through unchanged.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * CheckBoxWithTextBordered 重组时以相同参数重新调用自身。
 */
internal class CheckBoxWithTextBorderedContent(private val `$modifier`: Modifier?, private val `$text`: String?, private val `$textStyle`: TextStyle?, private val `$borderWidth`: Dp, private val `$cornerRadius`: Dp, private val `$checked`: Boolean, private val `$onCheckedChange`: (Boolean) -> Unit, private val `$content`: @Composable RowScope.() -> Unit, private val `$$changed`: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Setting bit 1 forces recomposition.
        CheckBoxWithTextBordered(`$modifier`, `$text`, `$textStyle`, `$borderWidth`, `$cornerRadius`, `$checked`, `$onCheckedChange`, `$content`)
    }
}
