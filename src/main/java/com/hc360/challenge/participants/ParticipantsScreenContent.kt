package com.hc360.challenge.participants

import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.hc360.entities.Friend
import paging.FriendListItem
import participants.ParticipantsUserInteract

/**
 * Holds the screen's inputs so the composable body can pass them straight on to
 * participantsContent.
 */
internal class ParticipantsScreenContent(
    private val lazyPagingItems: LazyPagingItems<FriendListItem>,
    private val items: List<Friend>?,
    private val onUserInteract: (ParticipantsUserInteract) -> Unit,
    private val onRetry: () -> Unit,
) {

    @Composable
    operator fun invoke() {
        participantsContent(
            lazyPagingItems = lazyPagingItems,
            items = items,
            onUserInteract = onUserInteract,
            onRetry = onRetry
        )
    }
}
