/*
 * Holds the paged participants, the optional friends list and both callbacks, and hands them
 * unchanged to ParticipantsContent when invoked as a composable, so the screen body can be passed
 * around as one object.
 */
package com.hc360.challenge.participants

import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.hc360.entities.Friend
import com.hc360.entities.ChallengeParticipant
import participants.ParticipantsUserInteract

internal class ParticipantsScreenContent(
    private val lazyPagingItems: LazyPagingItems<ChallengeParticipant>,
    private val items: List<Friend>?,
    private val onUserInteract: (ParticipantsUserInteract) -> Unit,
    private val onRetry: () -> Unit,
) {

    @Composable
    operator fun invoke() {
        ParticipantsContent(
            lazyPagingItems = lazyPagingItems,
            items = items,
            onUserInteract = onUserInteract,
            onRetry = onRetry
        )
    }
}
