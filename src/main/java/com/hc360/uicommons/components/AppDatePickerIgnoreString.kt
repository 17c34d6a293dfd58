/*
 * Function object that accepts a String and does nothing with it.
 */
package com.hc360.uicommons.components

internal object AppDatePickerIgnoreString : (String) -> Unit {
    override fun invoke(value: String) {
    }
}
