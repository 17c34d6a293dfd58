package com.hc360.uicommons.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * AppChipItem 重组时以相同参数与默认值掩码重新调用自身。
 */
internal class AppChipItemContent(private val `$text`: String, private val `$selected`: Boolean, private val `$startIconRes`: Int?, private val `$endIconRes`: Int?, private val `$onCheckedChange`: (Boolean) -> Unit, private val `$$changed`: Int, private val `$$default`: Int) : (Composer, Int) -> Unit {
    override fun invoke(`$composer`: Composer, `$force`: Int) {
        // Forces recomposition. The default mask is kept so that omitted icon parameters remain
        // defaulted.
        AppChipItem(`$text`, `$selected`, `$startIconRes`, `$endIconRes`, `$onCheckedChange`, `$composer`, updateChangedFlags(`$$changed` or 1), `$$default`)
    }
}
