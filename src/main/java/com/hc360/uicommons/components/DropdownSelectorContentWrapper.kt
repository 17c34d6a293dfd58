package com.hc360.uicommons.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Lambda

internal class DropdownSelectorContentWrapper(
    private val modifier: Modifier,
    private val color: Color,
    private val trailingIcon: Int?,
    private val changedTrailingIcon: Int,
    private val items: List<Any?>,
    private val selectedItem: Any?,
    private val itemToString: (Any?, Composer, Int) -> String?,
    private val onSelect: (Any?) -> Unit,
    private val changedColor: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(column: Composer, flags: Int) {
        // Calls DropdownSelectorContent again with the captured arguments. ORing 1 into
        // changedColor forces the call, and flags is ignored.
        DropdownSelectorContent(
            modifier,
            color,
            trailingIcon,
            changedTrailingIcon,
            items,
            selectedItem,
            itemToString,
            onSelect,
            column,
            updateChangedFlags(changedColor or 1)
        )
    }
}
