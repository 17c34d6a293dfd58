/*
 * Lays out the All Activities screen by giving the shared paging items and list state to a
 * state-aware paginated list. The header is the status section, and the rows come from
 * AllActivitiesPagedItems. The empty state uses the empty-track text, the awards icon and the
 * discover button text.
 */
package com.hc360.myprogram.activities.detail.content

import com.hc360.uicommons.foundation.LocalExtendedColors
import app.account.Activity2
import app.activities2.DefaultArgs
import app.activities2.ViewState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import app.chart.EmptyState
import com.hc360.entities.Status
import com.hc360.myprogram.R
import com.hc360.uicommons.components.AppScreenStateAwarePaginatedList
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import app.theme.Dimens
import app.threading.StringResources
import java.util.UUID

/**
 * Renders the body of the All Activities screen: the status header, the paginated list
 * and its empty state.
 */
@Composable
internal fun AllActivitiesContent(
    viewState: ViewState,
    lazyPagingItems: LazyPagingItems<Activity2>,
    lazyListState: LazyListState,
    onFilterClick: (DefaultArgs) -> Unit,
    status: Status,
    onRetry: () -> Unit,
    onClick: () -> Unit,
    onToggle: (UUID, Boolean) -> Unit,
) {
    // isRefreshing mirrors viewState.isLoading. The list and the elevated header get the same
    // lazyListState. The list's retry does not call onRetry: it calls onFilterClick with
    // DefaultArgs.INSTANCE, and onRetry goes to the header's link text instead.
    AppScreenStateAwarePaginatedList(
        modifier = Modifier
            .background(
                color = LocalExtendedColors.current.platinum40,
                shape = RectangleShape,
            )
            .padding(horizontal = Dimens.dp16),
        isRefreshing = viewState.isLoading,
        items = lazyPagingItems,
        state = lazyListState,
        emptyState = EmptyState(
            R.string.your_track_is_empty, null,
            R.drawable.ic_awards,
            R.string.discover_persona_button,
        ),
        retry = remember(onFilterClick) { AllActivitiesToggleAction(onFilterClick) },
        itemContent = {
            AllActivitiesPagedItems(
                lazyPagingItems = lazyPagingItems,
                onToggle = onToggle,
            )
        },
        header = {
            AllActivitiesStatusSection(
                lazyListState = lazyListState,
                status = status,
                onRetry = onRetry,
                onClick = onClick,
            )
        },
    )
}
