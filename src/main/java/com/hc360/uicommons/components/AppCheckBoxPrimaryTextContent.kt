package com.hc360.uicommons.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * AppCheckBoxPrimaryText 重组时以相同参数重新调用自身。
 */
internal class AppCheckBoxPrimaryTextContent(private val `$modifier`: Modifier, private val `$text`: String?, private val `$textStyle`: TextStyle, private val `$checked`: Boolean, private val `$onCheckedChange`: (Boolean) -> Unit, private val `$enabled`: Boolean, private val `$$changed`: Int) : (Composer, Int) -> Unit {
    override fun invoke(`$composer`: Composer, `$force`: Int) {
        // Forces recomposition of the restarted call; text may be null and is passed back
        // unchanged.
        AppCheckBoxPrimaryText(`$modifier`, `$text`, `$textStyle`, `$checked`, `$onCheckedChange`, `$enabled`, `$composer`, updateChangedFlags(`$$changed` or 1))
    }
}
