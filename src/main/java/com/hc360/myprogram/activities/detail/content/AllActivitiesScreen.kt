/*
 * Builds the paged all-activities screen inside a modal bottom sheet that holds the filter panel.
 * The sheet and the list behind it share one ModalBottomSheetState and one filter click lambda.
 * The list position and coroutine scope are remembered, so they survive recomposition. User
 * interactions from the sheet's apply action and from the list both go out through the single
 * onUserInteract callback.
 */
package com.hc360.myprogram.activities.detail.content

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.paging.compose.LazyPagingItems
import app.activities2.ViewState
import app.activities2.UserInteraction
import app.account.Activity2
import java.util.UUID
import com.hc360.entities.Status
import com.hc360.uicommons.components.AppBottomSheet
import kotlinx.coroutines.launch

@Composable
fun AllActivities(
    status: Status,
    activities: LazyPagingItems<Activity2>,
    viewState: ViewState,
    sheetState: ModalBottomSheetState,
    onUserInteract: (UserInteraction) -> Unit,
    onBtnBackClicked: () -> Unit,
    onBtnTrackingClicked: (UUID, Boolean) -> Unit
) {
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    // Builds a new AllActivitiesFilterClick from the remembered scope and the shared sheet state
    // on every call, then invokes it at once.
    val onFilterClick: () -> Unit = {
        AllActivitiesFilterClick(coroutineScope, sheetState).invoke()
    }

    AppBottomSheet(
        content = {
            AllActivitiesSheetContent(
                filterState = viewState,
                onApply = onUserInteract,
                onFilterClick = onFilterClick,
                sheetState = sheetState
            )
        },
        sheetState = sheetState
    ) {
        // The list gets onUserInteract as its onFilterClick, the sheet lambda as onClick, the back
        // callback as onRetry, and the tracking callback as onToggle.
        AllActivitiesContent(
            viewState = viewState,
            lazyPagingItems = activities,
            lazyListState = listState,
            onFilterClick = onUserInteract,
            status = status,
            onRetry = onBtnBackClicked,
            onClick = onFilterClick,
            onToggle = onBtnTrackingClicked
        )
    }
}
