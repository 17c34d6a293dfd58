/*
 * Draws an AppCheckBoxSecondary with a null modifier, passing the captured checked flag and
 * handing the captured $content function over as its onCheckedChange argument.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable

/**
 * AppCheckBoxSecondaryText 中使用默认 modifier 的次要 CheckBox。
 */
internal class AppCheckBoxSecondaryTextNullLabel(private val `$checked`: Boolean, private val `$content`: (Boolean) -> Unit, private val `$$changed`: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AppCheckBoxSecondary(null, `$checked`, `$content`)
    }
}
