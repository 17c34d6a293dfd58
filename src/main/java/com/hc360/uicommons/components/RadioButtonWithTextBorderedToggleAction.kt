/*
 * Acts as a click handler that always reports the inverse of checked and never checks an enabled
 * flag.
 */
package com.hc360.uicommons.components

internal class RadioButtonWithTextBorderedToggleAction(
    val onClick: (Boolean) -> Unit,
    val checked: Boolean,
) : () -> Unit {
    override fun invoke() {
        onClick(!checked)
    }
}
