/*
 * Calls onCheckedChange with the negation of the checked value captured at construction, so a
 * captured false reports true.
 */
package com.hc360.uicommons.components

/**
 * 次要 CheckBox 文案点击时以取反后的选中状态回调 onCheckedChange。
 */
internal class AppCheckBoxSecondaryTextToggleAction(private val `$onCheckedChange`: (Boolean) -> Unit, private val `$checked`: Boolean) : () -> Unit {
    override fun invoke() {
        `$onCheckedChange`.invoke(!`$checked`)
    }
}
