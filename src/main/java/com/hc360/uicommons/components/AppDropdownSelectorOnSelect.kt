/*
 * Adapts a non-null selection callback to a nullable one; a null selection throws
 * NullPointerException at the !! before onSelect runs.
 */
package com.hc360.uicommons.components

import kotlin.jvm.internal.Lambda

internal class AppDropdownSelectorOnSelect(
    private val onSelect: (Any) -> Unit,
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(selectedItem: Any?) {
        onSelect.invoke(selectedItem!!)
    }
}
