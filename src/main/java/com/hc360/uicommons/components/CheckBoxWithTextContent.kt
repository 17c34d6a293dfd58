/*
 * Holds a CheckBoxWithText call's nullable modifier, text and text style plus its RowScope content
 * slot, and when invoked as a composable calls CheckBoxWithText again with them unchanged.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * CheckBoxWithText 重组时以相同参数重新调用自身。
 */
internal class CheckBoxWithTextContent(private val `$modifier`: Modifier?, private val `$text`: String?, private val `$textStyle`: TextStyle?, private val `$content`: @Composable RowScope.() -> Unit, private val `$$changed`: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CheckBoxWithText(`$modifier`, `$text`, `$textStyle`, `$content`)
    }
}
