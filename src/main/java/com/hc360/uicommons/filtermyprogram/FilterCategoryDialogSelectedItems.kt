/*
 * Renders a chip for each selected category, labelled with its name and count. Unchecking a chip
 * rewrites that category in the shared list and clears dialogShown.
 */
package com.hc360.uicommons.filtermyprogram

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.hc360.entities.FilterCategory
import com.hc360.uicommons.R
import com.hc360.uicommons.components.AppChipItemWithColor

internal class FilterCategoryDialogSelectedItems(
    private val categories: SnapshotStateList<FilterCategory>,
    private val dialogShown: MutableState<Boolean>,
) {
    @Composable operator fun invoke() {
        categories.forEachIndexed { index, category ->
            val isSelected = category.isSelected
            // Unselected entries are skipped, but index still counts them, so it stays the
            // position in the full categories list.
            if (isSelected) {
                // For example, unchecking the chip at index 2 stores categories[2] with selected
                // false, which drops it from this group on recomposition. Setting dialogShown to
                // false lets FilterCategoryDialogSync refill from cItems once the sheet is hidden.
                AppChipItemWithColor(
                    "${category.name} (${category.count})",
                    category.isSelected,
                    category.color,
                    R.drawable.ic_bookmark_24,
                    R.drawable.ic_bookmark_color_fill,
                    onCheckedChange = {
                        categories[index] = category.copyWithSelected(it)
                        dialogShown.value = false
                    },
                )
            }
        }
    }
}
