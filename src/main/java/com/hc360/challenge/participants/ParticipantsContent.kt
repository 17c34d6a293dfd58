package com.hc360.challenge.participants

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.paging.compose.LazyPagingItems
import com.hc360.challenge.common.PagingListContent
import com.hc360.entities.ChallengeParticipant
import com.hc360.entities.Friend
import participants.ParticipantsUserInteract

/**
 * The participants screen (the composable of ParticipantsContentKt.java): the top bar, the friends
 * who joined, then every participant page by page. A failed load retries with Refresh.
 */
@Composable
fun ParticipantsContent(
    lazyPagingItems: LazyPagingItems<ChallengeParticipant>,
    items: List<Friend>?,
    onUserInteract: (ParticipantsUserInteract) -> Unit,
    onRetry: () -> Unit,
) {
    val state = rememberLazyListState()
    val onRefresh = remember(onUserInteract) { ParticipantsInteractLambda(onUserInteract) }
    PagingListContent(
        state = state,
        pagingItems = lazyPagingItems,
        onRetry = onRefresh,
        topBar = { ParticipantsTopBarContent(state, onRetry)() },
        content = ParticipantsListContent(items, lazyPagingItems),
    )
}
