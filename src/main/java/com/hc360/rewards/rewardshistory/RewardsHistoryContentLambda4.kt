/*
 * Adapts RewardsHistoryContent to a Composer-taking function and passes the date, paged events,
 * item click handler and retry callback through unchanged. It holds no state beyond those four
 * values.
 */
package com.hc360.rewards.rewardshistory

import app.account.History
import androidx.compose.runtime.Composer
import androidx.paging.compose.LazyPagingItems
import history.UiEvent
import java.util.Date

internal class RewardsHistoryContentLambda4(private val date: Date, private val pagingItems: LazyPagingItems<UiEvent>, private val onItemClick: (History) -> Unit, private val onRetry: () -> Unit) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        RewardsHistoryContent(
            date = date,
            pagingItems = pagingItems,
            onItemClick = onItemClick,
            onRetry = onRetry
        )

    }
}
