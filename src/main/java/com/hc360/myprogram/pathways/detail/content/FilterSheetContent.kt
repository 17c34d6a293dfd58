package com.hc360.myprogram.pathways.detail.content

import androidx.compose.material.ModalBottomSheetState as z_2
import androidx.compose.runtime.Composable
import app.pathways.AllPathwaysViewState
import app.pathways.CategoriesFilter
import com.hc360.uicommons.filtermyprogram.FilterCategoryDialog
import androidx.compose.foundation.layout.ColumnScope as p_2

/**
 * Reports the dialog's selected list as a CategoriesFilter before calling onFilterClick, so the
 * new filter is already set when that handler runs.
 */
class FilterSheetContent(
    private val state: AllPathwaysViewState,
    private val onCategoriesChanged: (CategoriesFilter) -> Unit,
    private val onFilterClick: () -> Unit,
    private val sheetState: z_2
) {
    @Composable
    operator fun invoke(sheetScope: p_2) {
        FilterCategoryDialog(categories = state.categories,
            onFilterSubmitClicked = {
                onCategoriesChanged(CategoriesFilter(categories = it))
                onFilterClick.invoke()
            },
            bottomSheetState = sheetState
        )
    }
}
