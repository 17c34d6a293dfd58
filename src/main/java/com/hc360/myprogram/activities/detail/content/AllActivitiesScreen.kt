package com.hc360.myprogram.activities.detail.content

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.paging.compose.LazyPagingItems
import app.activities2.ViewState
import com.hc360.entities.Status
import com.hc360.uicommons.components.AppBottomSheet
import kotlinx.coroutines.launch

@Composable
fun AllActivities(
    status: Status,
    items: LazyPagingItems<ActivityContent>,
    viewState: ViewState,
    bottomSheetState: ModalBottomSheetState,
    onFilterSelected: (String) -> Unit,
    onRetry: () -> Unit,
    select: (ActivityContent, Int) -> Unit
) {
    // Remembered here so the list's scroll position outlives recompositions of AllActivitiesList.
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    // animateTo suspends, so it runs in a launched coroutine; the same callback is handed to the
    // sheet and the list, so both hide the sheet the same way.
    val onFilterClick: () -> Unit = {
        coroutineScope.launch { bottomSheetState.animateTo(ModalBottomSheetValue.Hidden) }
    }

    AppBottomSheet(
        sheetContent = {
            AllActivitiesSheet(
                viewState = viewState,
                onFilterSelected = onFilterSelected,
                onFilterClick = onFilterClick,
                sheetState = bottomSheetState
            )
        },
        sheetState = bottomSheetState
    ) {
        AllActivitiesList(
            viewState = viewState,
            activities = items,
            listState = listState,
            onFilterSelected = onFilterSelected,
            selectedStatus = status,
            onRetry = onRetry,
            onFilterClick = onFilterClick,
            onSelectContent = select
        )
    }
}
