/*
 * Holds an AppChipItemWithColor call's nullable text, color name and background and text color
 * resource ids, plus its selected flag and callback, and on composable invocation forwards them in
 * order to AppChipItemWithColor.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable

/**
 * AppChipItemWithColor 重组时以相同参数重新调用自身。
 */
internal class AppChipItemWithColorContent(private val `$text`: String?, private val `$selected`: Boolean, private val `$colorName`: String?, private val `$backgroundColorRes`: Int?, private val `$textColorRes`: Int?, private val `$onCheckedChange`: (Boolean) -> Unit, private val `$$changed`: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AppChipItemWithColor(`$text`, `$selected`, `$colorName`, `$backgroundColorRes`, `$textColorRes`, `$onCheckedChange`)
    }
}
