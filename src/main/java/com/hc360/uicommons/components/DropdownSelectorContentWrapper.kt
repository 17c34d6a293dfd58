/*
 * Holds every argument of a dropdown selector's content and, when invoked as a composable, calls
 * DropdownSelectorContent with modifier through onSelect in constructor order.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal class DropdownSelectorContentWrapper(
    private val modifier: Modifier,
    private val color: Color,
    private val trailingIcon: Int?,
    private val changedTrailingIcon: Int,
    private val items: List<Any?>,
    private val selectedItem: Any?,
    private val itemToString: @Composable (Any?) -> String?,
    private val onSelect: (Any?) -> Unit,
    private val changedColor: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The arguments are passed by position, so reordering the fields or the callee's
        // parameters without matching changes would send values to the wrong slots. For example,
        // trailingIcon and changedTrailingIcon are both Int-based and would not be caught by type.
        DropdownSelectorContent(
            modifier,
            color,
            trailingIcon,
            changedTrailingIcon,
            items,
            selectedItem,
            itemToString,
            onSelect
        )
    }
}
