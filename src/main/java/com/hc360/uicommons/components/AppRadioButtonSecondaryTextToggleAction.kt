/*
 * Acts as a click handler that reports the opposite of highlighted: false is sent as true.
 */
package com.hc360.uicommons.components

internal class AppRadioButtonSecondaryTextToggleAction(
    val onClick: (Boolean) -> Unit,
    val highlighted: Boolean,
) : () -> Unit {
    override fun invoke() {
        onClick(!highlighted)
    }
}
