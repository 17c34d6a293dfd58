package com.hc360.uicommons.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * AppChipItemNoClick 重组时以相同参数重新调用自身。
 */
internal class AppChipItemNoClickContent(private val `$text`: String, private val `$contentDescription`: String, private val `$$changed`: Int) : (Composer, Int) -> Unit {
    override fun invoke(`$composer`: Composer, `$force`: Int) {
        // Forces the restarted call to recompose with the same text and description.
        AppChipItemNoClick(`$text`, `$contentDescription`, `$composer`, updateChangedFlags(`$$changed` or 1))
    }
}
