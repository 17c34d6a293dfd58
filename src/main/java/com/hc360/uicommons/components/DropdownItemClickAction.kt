/*
 * Click handler for one menu item: it closes the menu through the shared expanded state, then
 * reports that item to onSelect.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class DropdownItemClickAction(
    private val onSelect: (Any?) -> Unit,
    private val item: Any?,
    private val expanded: MutableState<Boolean>,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Because the menu collapses first, it stays closed even if onSelect throws.
        expanded.value = false
        onSelect.invoke(item)
    }
}
