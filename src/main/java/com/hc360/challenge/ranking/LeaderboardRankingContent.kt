package com.hc360.challenge.ranking

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.paging.compose.LazyPagingItems
import app.leaderboard.LeaderboardRankingEvent
import com.hc360.challenge.common.PagingListContent
import com.hc360.entities.LeaderboardPosition
import com.hc360.entities.TaskType

/**
 * The ranking screen (the composable of LeaderboardRankingContentKt.java): the top bar, whose back
 * button runs [onRetry], above the positions page by page. A failed load retries with Refresh.
 */
@Composable
fun Content(
    taskType: TaskType,
    pagingItems: LazyPagingItems<LeaderboardPosition>,
    onEvent: (LeaderboardRankingEvent) -> Unit,
    onRetry: () -> Unit,
) {
    val state = rememberLazyListState()
    val onRefresh = remember(onEvent) { LeaderboardRankingFragmentKtContent1Lambda1(onEvent) }
    PagingListContent(
        state = state,
        pagingItems = pagingItems,
        onRetry = { onRefresh() },
        topBar = { LeaderboardRankingFragmentKtContent2(state, onRetry)() },
        content = { LeaderboardRankingFragmentKtContent3(pagingItems, taskType)(this) },
    )
}
