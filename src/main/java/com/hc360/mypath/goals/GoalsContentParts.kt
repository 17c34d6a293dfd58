package com.hc360.mypath.goals

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavDirections
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.hc360.entities.Goal
import com.hc360.uicommons.foundation.AppTheme
import goals.GoalsUserInteractKinds
import goals.GoalsViewState

/** How many goals are active, as the server counts them. */
fun GoalsViewState.getActiveGoalsCount(): Int = activeGoalsCount

/**
 * The goals tab below its header: the empty state when there is no goal at all, otherwise the
 * active goals and the discover row.
 */
@Composable
internal fun goalsLazyItems(
    activeGoalsCount: Int,
    onNavigate: (NavDirections) -> Unit,
    goals: List<Goal>,
    viewState: GoalsViewState,
    finishedGoals: LazyPagingItems<Goal>,
    onAction: (GoalsUserInteractKinds) -> Unit,
) {
    Column {
        if (goals.isEmpty() && activeGoalsCount == 0 && viewState.allFinishedGoalsCount == 0) {
            GoalsContentEmptyState(onNavigate)
        } else {
            GoalsContentPageContent(
                viewState,
                goals,
                viewState.allFinishedGoalsCount,
                onNavigate,
                onAction,
                finishedGoals,
            )
        }
    }
}

/**
 * A section title with its count, e.g. "Active goals (4)", and a "see all" link at the end when
 * [showSeeAll] is set.
 */
@Composable
internal fun GoalsHeaderRow(
    title: Int,
    showSeeAll: Boolean,
    textId: Int,
    seeAllTextId: Int = 0,
    onAction: () -> Unit = {},
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = stringResource(textId) + " ($title)", style = AppTheme.typography.subtitle)
        if (showSeeAll) {
            Text(
                text = stringResource(seeAllTextId),
                style = AppTheme.typography.body2Bold,
                modifier = Modifier.clickable(onClick = onAction),
            )
        }
    }
}

/**
 * The load and error items of a paged row: while the first page or a further page loads its
 * loading item shows; when either fails its error item shows with the error.
 */
internal fun <T : Any> LazyListScope.handleLazyItemsLazyRow(
    items: LazyPagingItems<T>,
    refreshLoading: @Composable () -> Unit,
    appendLoading: @Composable () -> Unit,
    refreshError: @Composable (Throwable) -> Unit,
    appendError: @Composable (Throwable) -> Unit,
) {
    when (val refresh = items.loadState.refresh) {
        is LoadState.Loading -> item { refreshLoading() }
        is LoadState.Error -> item { refreshError(refresh.error) }
        else -> {}
    }
    when (val append = items.loadState.append) {
        is LoadState.Loading -> item { appendLoading() }
        is LoadState.Error -> item { appendError(append.error) }
        else -> {}
    }
}
