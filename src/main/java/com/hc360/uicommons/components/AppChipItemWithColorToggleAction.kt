/*
 * Passes !selected, fixed when this action is created, to onCheckedChange; a captured true reports
 * false.
 */
package com.hc360.uicommons.components

/**
 * AppChipItemWithColor 点击时以取反后的选中状态回调 onCheckedChange。
 */
internal class AppChipItemWithColorToggleAction(private val `$onCheckedChange`: (Boolean) -> Unit, private val `$selected`: Boolean) : () -> Unit {
    override fun invoke() {
        `$onCheckedChange`.invoke(!`$selected`)
    }
}
