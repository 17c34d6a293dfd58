/*
 * Captures the ranking screen's task type, paging items, event callback and retry callback. On
 * invoke, it passes them unchanged to Content, the same composable the fragment calls.
 */
package com.hc360.challenge.ranking

import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import app.leaderboard.LeaderboardRankingEvent
import com.hc360.entities.LeaderboardPosition
import com.hc360.entities.TaskType

private class LeaderboardRankingFragmentKtContent4(
    private val taskType: TaskType,
    private val pagingItems: LazyPagingItems<LeaderboardPosition>,
    private val onEvent: (LeaderboardRankingEvent) -> Unit,
    private val onRetry: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        Content(
            taskType = taskType,
            pagingItems = pagingItems,
            onEvent = onEvent,
            onRetry = onRetry
        )
    }
}
