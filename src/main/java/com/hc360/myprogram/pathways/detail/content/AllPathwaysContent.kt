package com.hc360.myprogram.pathways.detail.content

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.paging.compose.LazyPagingItems
import com.hc360.entities.Status
import com.hc360.uicommons.components.AppBottomSheet
import kotlinx.coroutines.launch
import app.pathways.AllPathwaysViewState

@Composable
fun AllPathways(
    status: Status,
    items: LazyPagingItems<Any>,
    viewState: AllPathwaysViewState,
    bottomSheetState: ModalBottomSheetState,
    onFilterApplied: (String?) -> Unit,
    onBack: () -> Unit,
    onItemClick: (String) -> Unit,
) {
    // Remembered here and passed into Content, so scroll position survives the sheet opening and
    // closing.
    val listState = rememberLazyListState()
    // Coroutines launched here are cancelled when AllPathways leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // show() suspends while the sheet animates, so it runs in a coroutine.
    val onFilterClick: () -> Unit = {
        coroutineScope.launch { bottomSheetState.show() }
    }

    AppBottomSheet(
        state = bottomSheetState,
        sheetContent = {
            sort(
                viewState = viewState,
                onCategorySelected = onFilterApplied,
                onSortClick = onFilterClick,
            )
        },
        content = {
            Content(
                viewState = viewState,
                pagedItems = items,
                listState = listState,
                onFilterApplied = onFilterApplied,
                status = status,
                onBack = onBack,
                onCategoryClick = onFilterClick,
                onItemSelected = onItemClick,
            )
        },
    )
}
