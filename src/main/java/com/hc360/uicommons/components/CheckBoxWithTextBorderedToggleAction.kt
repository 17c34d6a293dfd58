/*
 * Sends !checked, fixed at construction, to onCheckedChange; the remembered instance is rebuilt
 * whenever checked changes.
 */
package com.hc360.uicommons.components

/**
 * 带边框 CheckBox 整块区域点击时以取反后的选中状态回调 onCheckedChange。
 */
internal class CheckBoxWithTextBorderedToggleAction(private val `$onCheckedChange`: (Boolean) -> Unit, private val `$checked`: Boolean) : () -> Unit {
    override fun invoke() {
        `$onCheckedChange`.invoke(!`$checked`)
    }
}
