/*
 * Holds the whole argument set of a dropdown selector. When invoked as a composable, it passes
 * those values back into AppDropdownSelector, so one stored object can draw the same selector
 * again.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal class AppDropdownSelectorBody(
    private val modifier: Modifier,
    private val color: Color,
    private val selectedIndex: Int?,
    private val changed: Int,
    private val items: List<Any?>,
    private val selectedItem: Any?,
    private val itemToString: @Composable (Any?) -> String?,
    private val onItemSelected: (Any?) -> Unit,
    private val changed1: Int,
    private val changed2: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The values are passed by position, so their order must match AppDropdownSelector's
        // parameter list.
        AppDropdownSelector(
            modifier,
            color,
            selectedIndex,
            changed,
            items,
            selectedItem,
            itemToString,
            onItemSelected
        )
    }
}
