/*
 * Parameterless function object whose invoke does nothing at all.
 */
package com.hc360.uicommons.components

internal object AppDatePickerNoOp : () -> Unit {
    override fun invoke() {
    }
}
