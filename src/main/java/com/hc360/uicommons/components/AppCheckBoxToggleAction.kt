/*
 * Passes !checked to onCheckedChange, using the checked value fixed when this action was created.
 */
package com.hc360.uicommons.components

/**
 * AppCheckBox 点击时以取反后的选中状态回调 onCheckedChange。
 */
internal class AppCheckBoxToggleAction(private val `$onCheckedChange`: (Boolean) -> Unit, private val `$checked`: Boolean) : () -> Unit {
    override fun invoke() {
        `$onCheckedChange`.invoke(!`$checked`)
    }
}
