/*
 * Lays out the all-pathways screen as a bottom sheet whose sheet slot holds the filter panel and
 * whose top slot holds the paged pathway list. Both slots share the view state, the filter
 * callback and one toggle built from the sheet state and a composition-bound coroutine scope.
 */
package com.hc360.myprogram.pathways.detail.content

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.paging.compose.LazyPagingItems
import com.hc360.entities.Status
import com.hc360.uicommons.components.AppBottomSheet
import app.pathways.AllPathwaysViewState
import app.pathways.PathwayArgs
import com.hc360.entities.PathwayDetails

@Composable
fun AllPathways(
    status: Status,
    items: LazyPagingItems<PathwayDetails>,
    viewState: AllPathwaysViewState,
    bottomSheetState: ModalBottomSheetState,
    onFilterApplied: (PathwayArgs) -> Unit,
    onBack: () -> Unit,
    onItemClick: (PathwayDetails) -> Unit,
) {
    // Remembered so the list keeps its scroll position across recompositions; only the list
    // content receives it.
    val listState = rememberLazyListState()
    // ModalBottomSheetState show and hide are suspend functions, so the toggle needs this scope,
    // which is cancelled when the composable leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // The filter icon and the sheet's Submit toggle the sheet: it opens when hidden and closes when shown.
    val onFilterClick: () -> Unit = OnFilterClick(coroutineScope, bottomSheetState)

    // Both slots receive onFilterApplied, so a filter change from the sheet or from the list
    // reaches the same caller callback.
    AppBottomSheet(
        sheetState = bottomSheetState,
        content = {
            FilterSheetContent(
                state = viewState,
                onCategoriesChanged = onFilterApplied,
                onFilterClick = onFilterClick, sheetState = bottomSheetState,
            ).invoke(this)
        },
        topContent = {
            AllPathwaysListContent(
                state = viewState,
                pagingItems = items,
                lazyListState = listState,
                onFilterChange = onFilterApplied,
                status = status,
                onClearClick = onBack,
                onFilterClick = onFilterClick,
                onItemClick = onItemClick,
            ).invoke()
        },
    )
}
