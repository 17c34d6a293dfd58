/*
 * Builds the lazy row of discover goals from paged data. Goal cells sit between two 16dp edge
 * spacers, and handleLazyItemsLazyRow then adds loading and error cells. Both loading slots show
 * HorizontalLoading. Both error slots offer a retry that sends RETRY through onRetry.
 */
package com.hc360.mypath.goals

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.items
import com.hc360.entities.Goal
import com.hc360.mypath.goals.handleLazyItemsLazyRow
import app.navigation2.ActionGoalFragment
import app.theme.Dimens
import goals.GoalsUserInteractKinds

internal class GoalsContentLazyRowContent(
    private val lazyItems: LazyPagingItems<Goal>,
    private val onGoalClick: (ActionGoalFragment) -> Unit,
    private val onRetry: (GoalsUserInteractKinds) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.apply {
            item { Spacer(modifier = Modifier.width(Dimens.dp16)) }

            items(
                lazyItems,
                itemContent = { goal -> GoalsContentLazyItems(onGoalClick)(this, goal) }
            )

            item { Spacer(modifier = Modifier.width(Dimens.dp16)) }

            // Loading and error states of the paged row
            handleLazyItemsLazyRow(
                lazyItems,
                { HorizontalLoading() },
                { HorizontalLoading() },
                { error -> GoalsContentErrorState(onRetry)(error) },
                { error -> GoalsContentErrorStateWithRetry(onRetry)(error) }
            )
        }
    }
}
