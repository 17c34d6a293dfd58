/*
 * Fills the filter bottom sheet with FilterCategoryDialog, built from the categories in the view
 * state.
 */
package com.hc360.myprogram.activities.detail.content

import app.activities2.ItemsLoaded
import app.activities2.ViewState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.hc360.uicommons.filtermyprogram.FilterCategoryDialog
import androidx.compose.foundation.layout.ColumnScope as ScaffoldScope

/**
 * Hosts the All Activities filter sheet content.
 */
@Composable
fun ScaffoldScope.AllActivitiesSheetContent(
    filterState: ViewState,
    onApply: (ItemsLoaded) -> Unit,
    onFilterClick: () -> Unit,
    sheetState: ModalBottomSheetState,
) {
    // Null categories are dropped before they are shown.
    FilterCategoryDialog(
        filterState.categories.filterNotNull(),
        remember(onApply, onFilterClick) {
            // On apply, the dialog's list is wrapped in ItemsLoaded and sent to onApply, and then
            // onFilterClick runs. The wrapper is remembered, keyed on both callbacks.
            AllActivitiesFilterApply(
                onApply = onApply,
                onFilterClick = onFilterClick,
            )
        },
        sheetState,
    )
}
