/*
 * Renders the paged list of all goals inside a screen wrapper that handles loading, error and
 * empty states, drawn on a platinum background with horizontal padding. The same lazy list state
 * is passed to both the list and its header. A retry sends a refresh event, and the goal rows come
 * from a content function built around the paging items.
 */
package com.hc360.mypath.goals.viewall

import com.hc360.uicommons.foundation.LocalExtendedColors
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.LazyPagingItems
import com.hc360.entities.Goal
import com.hc360.uicommons.components.AppScreenStateAwarePaginatedList
import app.theme.Dimens
import app.chart.EmptyState
import allgoals.AllGoalsEvent
import com.hc360.mypath.R

@Composable
fun AllGoalsContent(
    items: LazyPagingItems<Goal>,
    onEvent: (AllGoalsEvent) -> Unit,
    onNavigateToDetails: () -> Unit
) {
    val listState = rememberLazyListState()
    AppScreenStateAwarePaginatedList(
        modifier = Modifier
            .background(LocalExtendedColors.current.platinum40, RectangleShape)
            .padding(horizontal = Dimens.dp16),
        items = items,
        state = listState,
        emptyState = EmptyState(R.string.empty_state_title, stringResource(R.string.goals_empty_description), R.drawable.empty_offers),
        retry = remember(onEvent) { { onEvent(AllGoalsEvent.Refresh) } },
        header = { AllGoalsListContent(listState, onNavigateToDetails)() },
        itemContent = AllGoalsPagedContent(items)
    )
}
