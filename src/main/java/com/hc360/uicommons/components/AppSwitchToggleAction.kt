/*
 * Click action reporting the opposite state: checked true sends false.
 */
package com.hc360.uicommons.components

private class AppSwitchToggleAction(
    private val onCheckedChange: (Boolean) -> Unit,
    private val checked: Boolean
) : () -> Unit {
    override fun invoke() {
        onCheckedChange(!checked)
    }
}
