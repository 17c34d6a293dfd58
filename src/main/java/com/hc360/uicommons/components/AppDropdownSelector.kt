/*
 * A typed dropdown selector erases its item type to Any? and hands everything to
 * DropdownSelectorContent. That function keeps the menu's expanded and enabled flags and turns the
 * selection into display text. It wraps an ExposedDropdownMenuBox, whose expand changes go through
 * DropdownExpandedToggle and whose body comes from DropdownSelectorContentBody.
 */
package com.hc360.uicommons.components

import androidx.annotation.StringRes
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * A read-only field titled [label] showing [selectedItem] (or the [helperText] hint); a tap opens
 * the menu of [items], each shown through [itemToString], and a pick goes to [onItemSelected].
 */
@Composable
fun <T> AppDropdownSelector(
    modifier: Modifier = Modifier,
    color: Color? = null,
    @StringRes label: Int? = null,
    @StringRes helperText: Int = 0,
    items: List<T>,
    selectedItem: T?,
    itemToString: @Composable (T?) -> String?,
    onItemSelected: (T) -> Unit,
) {
    // Because of erasure, the casts back to T are unchecked. Nothing is checked here, so a value
    // of another type would fail only where the caller uses it.
    @Suppress("UNCHECKED_CAST")
    DropdownSelectorContent(
        modifier,
        color ?: Color.Unspecified,
        label,
        helperText,
        items,
        selectedItem,
        { item -> itemToString(item as T?) },
        { item -> onItemSelected(item as T) },
    )
}

/**
 * ExposedDropdownMenuBox is an experimental Material API, so the opt-in is required.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun DropdownSelectorContent(
    modifier: Modifier,
    color: Color,
    @StringRes labelRes: Int?,
    @StringRes hintRes: Int,
    items: List<Any?>,
    selectedItem: Any?,
    itemToString: @Composable (Any?) -> String?,
    onSelect: (Any?) -> Unit,
) {
    // The menu starts closed. The toggle and the body share this state.
    val expanded = remember { mutableStateOf(false) }
    // Starts true, and nothing in this function changes it.
    val enabled = remember { mutableStateOf(true) }
    // A null selection, or a null from itemToString, gives an empty field.
    val text = selectedItem?.let { itemToString(it) } ?: ""
    // Expansion changes from the box go through the toggle, which gets both states.
    ExposedDropdownMenuBox(
        expanded = expanded.value,
        onExpandedChange = DropdownExpandedToggle(enabled, expanded),
        modifier = modifier,
    ) {
        // The body builder returns a lambda that takes the box scope, and it is called right away
        // with it. Menu rows turn a null label into "".
        DropdownSelectorContentBody(text, labelRes, hintRes, color, 0, expanded, items, { itemToString(it) ?: "" }, onSelect)(this)
    }
}
