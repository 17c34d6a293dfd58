package com.hc360.uicommons.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * CheckBoxWithText 重组时以相同参数重新调用自身。
 */
internal class CheckBoxWithTextContent(private val `$modifier`: Modifier?, private val `$text`: String?, private val `$textStyle`: TextStyle?, private val `$content`: ComposableLambda?, private val `$$changed`: Int) : (Composer, Int) -> Unit {
    override fun invoke(`$composer`: Composer, `$force`: Int) {
        // Forces recomposition; every nullable argument is passed back exactly as captured.
        CheckBoxWithText(`$modifier`, `$text`, `$textStyle`, `$content`, `$composer`, updateChangedFlags(`$$changed` or 1))
    }
}
