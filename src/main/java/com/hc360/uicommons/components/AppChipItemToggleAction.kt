/*
 * Passes !selected to onCheckedChange, so an action built while the chip was selected reports
 * false.
 */
package com.hc360.uicommons.components

/**
 * AppChipItem 点击时以取反后的选中状态回调 onCheckedChange。
 */
internal class AppChipItemToggleAction(private val `$onCheckedChange`: (Boolean) -> Unit, private val `$selected`: Boolean) : () -> Unit {
    override fun invoke() {
        `$onCheckedChange`.invoke(!`$selected`)
    }
}
