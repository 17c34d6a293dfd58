/*
 * Acts as a toggle handler that reports !selected only when enabled is true.
 */
package com.hc360.uicommons.components

internal class AppRadioButtonToggleAction(
    val enabled: Boolean,
    val selected: Boolean,
    val onValueChange: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // A disabled button drops the click without calling onValueChange.
        if (!enabled) return
        return onValueChange(!selected)
    }
}
