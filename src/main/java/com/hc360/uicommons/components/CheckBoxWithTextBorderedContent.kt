package com.hc360.uicommons.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * CheckBoxWithTextBordered 重组时以相同参数重新调用自身。
 */
internal class CheckBoxWithTextBorderedContent(private val `$modifier`: Modifier?, private val `$text`: String?, private val `$textStyle`: TextStyle?, private val `$borderWidth`: Long, private val `$cornerRadius`: Long, private val `$checked`: Boolean, private val `$onCheckedChange`: (Boolean) -> Unit, private val `$content`: ComposableLambda?, private val `$$changed`: Int) : (Composer, Int) -> Unit {
    override fun invoke(`$composer`: Composer, `$force`: Int) {
        // borderWidth and cornerRadius are carried as raw Long values and passed back unchanged.
        // Setting bit 1 forces recomposition.
        CheckBoxWithTextBordered(`$modifier`, `$text`, `$textStyle`, `$borderWidth`, `$cornerRadius`, `$checked`, `$onCheckedChange`, `$content`, `$composer`, updateChangedFlags(`$$changed` or 1))
    }
}
