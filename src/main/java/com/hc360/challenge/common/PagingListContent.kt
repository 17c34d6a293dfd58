package com.hc360.challenge.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.hc360.uicommons.components.AppFullScreenError
import com.hc360.uicommons.components.AppLoadingIndicator

/**
 * The paged list of the challenge screens (ranking, participants): the top bar above a list that
 * follows [state]; a first load shows a loading indicator, a failed one an error whose retry runs
 * [onRetry], a failed next page a retry row.
 */
@Composable
internal fun <T : Any> PagingListContent(
    state: LazyListState,
    pagingItems: LazyPagingItems<T>,
    onRetry: () -> Unit,
    topBar: @Composable () -> Unit,
    content: LazyListScope.() -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        topBar()
        when {
            pagingItems.loadState.refresh is LoadState.Error && pagingItems.itemCount == 0 ->
                AppFullScreenError(onRetry = onRetry)
            pagingItems.loadState.refresh is LoadState.Loading && pagingItems.itemCount == 0 ->
                AppLoadingIndicator()
            else -> LazyColumn(Modifier.fillMaxSize(), state = state) {
                content()
                when (pagingItems.loadState.append) {
                    is LoadState.Loading -> item { AppLoadingIndicator() }
                    is LoadState.Error -> item { AppFullScreenError(onRetry = { pagingItems.retry() }) }
                    else -> {}
                }
            }
        }
    }
}
