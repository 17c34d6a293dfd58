package com.hc360.uicommons.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.w_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.hc360.uicommons.foundation.LocalAppColors
import com.hc360.uicommons.foundation.ProvideTheme
import app.chart.EmptyState

/**
 * Screen wrapper that shows [content] inside the app theme with the given [color],
 * together with its error and empty states.
 */
@Composable
fun AppScreenStateAware(
    modifier: Modifier = Modifier,
    state: w_2? = null,
    isLoading: Boolean = false,
    isEmptyState: Boolean,
    error: Throwable? = null,
    showRetry: Boolean = false,
    showBackground: Boolean = true,
    showSpinner: Boolean = false,
    retry: () -> Unit,
    color: Color = LocalAppColors.current.background,
    emptyContent: (@Composable () -> Unit)? = null,
    errorContent: (@Composable () -> Unit)? = null,
    headerContent: (@Composable () -> Unit)? = null,
    isCompact: Boolean = true,
    leadingContent: (@Composable ColumnScope.() -> Unit)? = null,
    trailingContent: (@Composable ColumnScope.() -> Unit)? = null,
    footerContent: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit
) {
    // Visibility flags for the content and the overlay
    val contentVisible = remember { mutableStateOf(true) }
    val overlayVisible = remember { mutableStateOf(true) }
    val hasError = error != null

    ProvideTheme(color = color) {
        Column(
            modifier = if (showBackground) {
                modifier.fillMaxSize().background(color)
            } else {
                modifier.fillMaxSize()
            }
        ) {
            headerContent?.invoke()
            // Receives the ColumnScope so the slot can use Column modifiers such as weight.
            leadingContent?.invoke(this)
            // weight(1f) gives this box the height left after the header, leading, trailing and
            // footer slots, which keep their natural size.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
            ) {
                // Order sets precedence: an error wins over the empty state, and the empty state
                // over content. While isLoading is true, content is shown even when isEmptyState
                // is true.
                when {
                    // hasError alone does not smart-cast error to non-null, so the null check is
                    // repeated here for showError.
                    hasError && error != null -> {
                        // With no errorContent and showRetry false, an error leaves this box
                        // blank.
                        if (errorContent != null) {
                            errorContent()
                        } else if (showRetry) {
                            showError(error = error, retry = retry, scrollState = rememberScrollState())
                        }
                    }
                    // A null emptyContent leaves the box blank instead of falling back to content.
                    isEmptyState && !isLoading -> emptyContent?.invoke()
                    else -> if (contentVisible.value) content()
                }
            }
            trailingContent?.invoke(this)
            footerContent?.invoke()
        }
    }
}

// ===============================
// AppScreenStateAware With Paginated List Support
// ===============================

/**
 * Paginated variant of [AppScreenStateAware] for Paging [items]: shows [header], then an
 * error view when [error] is set, otherwise the list inside a swipe-to-refresh container.
 */
@Composable
fun AppScreenStateAwarePaginatedList(
    modifier: Modifier = Modifier,
    listModifier: Modifier = Modifier,
    items: LazyPagingItems<*>,
    state: LazyListState = rememberLazyListState(),
    isRefreshing: Boolean = false,
    swipeEnabled: Boolean = true,
    indicatorEnabled: Boolean = true,
    hasMore: Boolean? = null,
    emptyState: EmptyState? = null,
    emptyContent: (@Composable () -> Unit)? = null,
    retry: () -> Unit,
    error: Throwable? = null,
    color: Color = LocalAppColors.current.background,
    header: (@Composable () -> Unit)? = null,
    contentPadding: PaddingValues? = null,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    itemContent: LazyListScope.() -> Unit
) {
    val refreshState = rememberSwipeRefreshState(false)

    // Combine Paging refresh state with explicit isRefreshing flag
    val itemsLoaded = items.loadState.refresh
    // Recomputed only when the Paging refresh state or isRefreshing changes. The indicator shows
    // while either reports loading.
    refreshState.isRefreshing = remember(itemsLoaded, isRefreshing) {
        items.loadState.refresh is LoadState.Loading || isRefreshing
    }

    // modifier is applied to the LazyColumn, not to this Column, and the background uses the theme
    // color rather than color.
    Column(modifier = Modifier.fillMaxSize().background(LocalAppColors.current.background)) {
        if (header != null) {
            header()
        }

        // An error replaces the swipe container, so pull-to-refresh is unavailable until error
        // clears.
        if (error != null) {
            showError(error = error, retry = retry, scrollState = rememberScrollState())
        } else {
            swipeRefreshContent(swipeEnabled, refreshState, retry, indicatorEnabled, color) {
                // hasMore must be exactly false. With the default null, an empty list still
                // renders an empty LazyColumn.
                if (items.itemCount == 0 && hasMore == false && emptyContent != null) {
                    emptyContent()
                } else {
                    LazyColumn(
                        modifier = modifier.then(listModifier),
                        state = state,
                        contentPadding = contentPadding ?: PaddingValues(),
                        verticalArrangement = verticalArrangement,
                        content = itemContent
                    )
                }
            }
        }
    }
}
