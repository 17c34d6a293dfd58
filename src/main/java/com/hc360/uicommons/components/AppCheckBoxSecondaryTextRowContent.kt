/*
 * Renders AppCheckBoxSecondary with a null modifier, the captured checked flag and $content as its
 * callback, shaped as a RowScope content lambda that ignores its scope argument.
 */
package com.hc360.uicommons.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * CheckBoxWithText 行内显示的次要 CheckBox（使用默认 modifier）。
 */
internal class AppCheckBoxSecondaryTextRowContent(private val `$checked`: Boolean, private val `$content`: (Boolean) -> Unit, private val `$$changed`: Int) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(`$this$CheckBoxWithText`: RowScope) {
        AppCheckBoxSecondary(null, `$checked`, `$content`)
    }
}
