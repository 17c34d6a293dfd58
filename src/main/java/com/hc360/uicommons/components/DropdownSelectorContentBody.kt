/*
 * Draws the body of an exposed dropdown: a read-only text field showing the current label, and a
 * menu listing every item. The field never edits anything, because its change callback does
 * nothing. The menu's open state lives in the shared expanded MutableState. This code reads that
 * state to decide whether the menu is visible, and the dismiss and item-click actions write false
 * to it to close the menu.
 */
package com.hc360.uicommons.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.hc360.uicommons.foundation.AppTheme
import com.hc360.uicommons.R

@OptIn(ExperimentalMaterialApi::class)
internal class DropdownSelectorContentBody(
    private val label: String,
    private val trailingIcon: Int?,
    private val changedTrailingIcon: Int,
    private val color: Color,
    private val changedColor: Int,
    private val expanded: MutableState<Boolean>,
    private val items: List<Any?>,
    private val itemToString: @Composable (Any?) -> String,
    private val onSelect: (Any?) -> Unit,
) : @Composable (ExposedDropdownMenuBoxScope) -> Unit {
    @Composable
    override fun invoke(scope: ExposedDropdownMenuBoxScope) {
        // Both values read AppTheme.colors.primary; one colors the field text and the other tints
        // the drop-down arrow icon.
        val primaryColor = AppTheme.colors.primary
        val currentPrimaryColor = AppTheme.colors.primary

        // trailingIcon is passed as the label resource, and changedTrailingIcon becomes the
        // placeholder resource unless it is 0, in which case no placeholder is set. Likewise, a
        // color equal to Color.Unspecified becomes a null background.
        AppTextField(
            modifier = Modifier.fillMaxWidth(),
            value = label,
            onValueChange = DropdownSelectorNoOp,
            textColor = primaryColor,
            readOnly = true,
            labelResId = trailingIcon,
            placeholderResId = changedTrailingIcon.takeIf { it != 0 },
            trailingIconResId = R.drawable.ic_arrow_drop_down_outline,
            trailingIconTint = currentPrimaryColor,
            backgroundColor = color.takeIf { it != Color.Unspecified },
            keyboardOptions = KeyboardOptions.Default,
        )

        // Reading expanded.value here ties this composable to that state, so setting it to false
        // in the dismiss or item action recomposes with the menu hidden.
        val isExpanded = expanded.value
        val dismissAction = DropdownDismissAction(expanded)

        // ExposedDropdownMenu is a member of the box scope, so the call runs with scope as its
        // receiver.
        with(scope) {
            ExposedDropdownMenu(isExpanded, dismissAction) {
                DropdownMenuItems(items, itemToString, changedColor, onSelect, expanded)(this)
            }
        }
    }
}
