/*
 * Binds one fixed value to a selection callback, so invoking it selects that value.
 */
package com.hc360.uicommons.components

internal class AppToggleButtonKt_AppToggleButton_1_2_1_1_1_1(
    private val onSelect: (String) -> Unit,
    private val value: String
) : Function0<Unit> {
    override fun invoke(): Unit {
        onSelect.invoke(value)
    }
}
