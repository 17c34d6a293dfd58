/*
 * Draws an AppCheckBoxPrimary with a null modifier, passing only the captured checked flag and
 * onCheckedChange callback as a no-argument composable slot.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable

/**
 * AppCheckBoxPrimaryText 中不带 modifier 的主要 CheckBox。
 */
internal class AppCheckBoxPrimaryTextNullLabel(private val `$checked`: Boolean, private val `$onCheckedChange`: (Boolean) -> Unit, private val `$$changed`: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AppCheckBoxPrimary(null, `$checked`, `$onCheckedChange`)
    }
}
