/*
 * Shows the category filter dialog using the categories from the current view state and the given
 * bottom sheet state. When the user submits, it sends the chosen categories on as a
 * CategoriesFilter through onCategoriesChanged.
 */
package com.hc360.myprogram.pathways.detail.content

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import app.pathways.AllPathwaysViewState
import app.pathways.CategoriesFilter
import com.hc360.uicommons.filtermyprogram.FilterCategoryDialog
import androidx.compose.foundation.layout.ColumnScope

class FilterSheetContent(
    private val state: AllPathwaysViewState,
    private val onCategoriesChanged: (CategoriesFilter) -> Unit,
    private val onFilterClick: () -> Unit,
    private val sheetState: ModalBottomSheetState
) {
    @Composable
    operator fun invoke(sheetScope: ColumnScope) {
        // On submit, the new filter is sent first and onFilterClick is called only after that.
        FilterCategoryDialog(categories = state.categories,
            onFilterSubmitClicked = {
                onCategoriesChanged(CategoriesFilter(categories = it))
                onFilterClick.invoke()
            },
            bottomSheetState = sheetState
        )
    }
}
