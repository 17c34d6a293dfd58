/*
 * Holds an AppChipItem call's text, selected flag, optional start and end icon resource ids and
 * callback, and on composable invocation forwards them unchanged and in order to AppChipItem.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable

/**
 * AppChipItem 重组时以相同参数与默认值掩码重新调用自身。
 */
internal class AppChipItemContent(private val `$text`: String, private val `$selected`: Boolean, private val `$startIconRes`: Int?, private val `$endIconRes`: Int?, private val `$onCheckedChange`: (Boolean) -> Unit, private val `$$changed`: Int, private val `$$default`: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AppChipItem(`$text`, `$selected`, `$startIconRes`, `$endIconRes`, `$onCheckedChange`)
    }
}
