/*
 * Emits one DropdownMenuItem for each entry in items, in list order. Each is labelled by
 * itemToString and wired to a click action that closes the menu and selects that entry.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.MutableState

internal class DropdownMenuItems(
    private val items: List<Any?>,
    private val itemToString: @Composable (Any?) -> String,
    private val changed: Int,
    private val onSelect: (Any?) -> Unit,
    private val expanded: MutableState<Boolean>,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        for (item in items) {
            // The label is worked out during composition for each item, so an empty list gives an
            // empty menu and duplicate items give duplicate rows.
            val str = itemToString.invoke(item)
            DropdownMenuItem(
                onClick = DropdownItemClickAction(onSelect, item, expanded),
                content = { DropdownItemLabel(str)(this) }
            )
        }
    }
}
