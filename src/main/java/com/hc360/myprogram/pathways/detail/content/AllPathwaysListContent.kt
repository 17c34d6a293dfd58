/*
 * Builds the "all pathways" screen as a refreshable, paged list whose header title and row layout
 * both depend on the given status. The list gets its items from pagingItems, shows a loading state
 * from state.isLoading and shows a search-filter empty state when nothing matches. The header
 * holds a filter icon and a clear link, which pass taps to onFilterClick and onClearClick, and
 * tapping a row passes its PathwayDetails to onItemClick. Retrying sends default filter arguments
 * through onFilterChange. The same lazyListState both scrolls the list and drives the elevated
 * header, so the two stay in step.
 */
package com.hc360.myprogram.pathways.detail.content

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height as e
import androidx.compose.foundation.layout.size as h
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.items
import com.hc360.uicommons.foundation.AppTheme
import app.chart.EmptyState
import app.pathways.AllPathwaysViewState
import app.pathways.DefaultPathwayArgs
import app.pathways.PathwayArgs
import app.theme.AppTypography
import app.theme.Dimens
import com.hc360.entities.PathwayDetails
import com.hc360.entities.Status
import com.hc360.myprogram.R
import com.hc360.myprogram.pathways.common.PathwayCompletedContent
import com.hc360.myprogram.pathways.common.PathwayContent
import com.hc360.uicommons.components.AppElevatedTopContent
import com.hc360.uicommons.components.AppScreenStateAwarePaginatedList
import com.hc360.uicommons.components.AppTopBarContent

/**
 * Holds every input as a field and is itself a composable function value, so a caller can hand the
 * whole screen around as a plain lambda and invoke it later.
 */
class AllPathwaysListContent(
    private val state: AllPathwaysViewState,
    private val pagingItems: LazyPagingItems<PathwayDetails>,
    private val lazyListState: LazyListState,
    private val onFilterChange: (PathwayArgs) -> Unit,
    private val status: Status,
    private val onClearClick: () -> Unit,
    private val onFilterClick: () -> Unit,
    private val onItemClick: (PathwayDetails) -> Unit,
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        // The theme colors are read once here and used for the list's background.
        val colors = AppTheme.colors
        // Retry calls onFilterChange with DefaultPathwayArgs.instance, so the list is requested
        // again with default filters instead of the current ones. In the header title, ACTIVE and
        // AVAILABLE both use the pathways_available string, and COMPLETED uses pathways_completed.
        // A space and the pathways_programs string follow in every case.
        AppScreenStateAwarePaginatedList(
            modifier = Modifier.background(colors.platinum40, RectangleShape)
                .padding(horizontal = Dimens.dp16),
            items = pagingItems,
            state = lazyListState,
            isRefreshing = state.isLoading,
            emptyState = EmptyState(
                titleRes = R.string.challenges_all_empty_title,
                description = stringResource(R.string.pathways_search_filters_reset),
                drawableRes = R.drawable.search_filter_icon,
            ),
            retry = {
                onFilterChange(DefaultPathwayArgs.instance)
            },
            header = {
                AppElevatedTopContent(
                    scrollState = lazyListState,
                    content = {
                        AppTopBarContent(
                            title = "${
                                when (status) {
                                    Status.ACTIVE, Status.AVAILABLE -> stringResource(R.string.pathways_available)
                                    Status.COMPLETED -> stringResource(R.string.pathways_completed)
                                } } ${stringResource(R.string.pathways_programs)}",
                            actions = {
                                Icon(
                                    painterResource(R.drawable.filter_icon),
                                    contentDescription = "",
                                    modifier = Modifier.h(32.dp).clickable(onClick = onFilterClick),
                                    tint = AppTheme.colors.secondarySeaFoam100
                                )
                            },
                            navigationIcon = {
                                Text(
                                    text = stringResource(R.string.roundup_clear),
                                    modifier = Modifier.clickable {
                                        // The clear link in the navigation slot only forwards the
                                        // tap and changes no state here.
                                        onClearClick.invoke()
                                    },
                                    style = AppTheme.typography.link
                                )
                            })
                    })

            },
            itemContent = {
                item {
                    // A dp8 spacer, using the height modifier imported as e, sits above the first
                    // row. With the spacer after each row, every entry then has a dp8 gap above
                    // and below it.
                    Spacer(modifier = Modifier.e(Dimens.dp8))
                }
                items(pagingItems) { item ->
                    if (status == Status.COMPLETED)
                        // The layout comes from the screen-wide status, not from each item. Under
                        // COMPLETED, every row uses PathwayCompletedContent, and under any other
                        // status every row uses PathwayContent.
                        PathwayCompletedContent(item!!, onItemClick)
                    else
                        PathwayContent(item!!, onItemClick)

                    // Gap below each pathway entry
                    Spacer(
                        modifier = Modifier.e(Dimens.dp8))
                }
            }
        )
    }
}
