package com.hc360.uicommons.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * AppCheckBoxSecondaryText 重组时以相同参数重新调用自身。
 */
internal class AppCheckBoxSecondaryTextContent(private val `$modifier`: Modifier?, private val `$text`: String?, private val `$textStyle`: TextStyle, private val `$checked`: Boolean, private val `$onCheckedChange`: (Boolean) -> Unit, private val `$enabled`: Boolean, private val `$$changed`: Int) : (Composer, Int) -> Unit {
    override fun invoke(`$composer`: Composer, `$force`: Int) {
        // Forces the restarted call to recompose with the same, possibly null, text and modifier.
        AppCheckBoxSecondaryText(`$modifier`, `$text`, `$textStyle`, `$checked`, `$onCheckedChange`, `$enabled`, `$composer`, updateChangedFlags(`$$changed` or 1))
    }
}
