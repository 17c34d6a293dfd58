/*
 * Fetches the challenge, the first 20 participants and the first 9 leaderboard positions in
 * parallel, then writes them into the view state in one update. Only one list is used, depending
 * on whether the challenge is joinable, and the other is set to an empty page. A failed list fetch
 * becomes an empty page. A failed challenge fetch throws out of coroutineScope and leaves the view
 * state unchanged.
 */
package com.hc360.challenge.detail.leaderboard

import app.account.ItemsPaginated
import com.hc360.entities.ChallengeParticipant
import com.hc360.entities.LeaderboardPosition
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.CancellationException

suspend fun ChallengeLeaderboardViewModel.loadOrReloadContent() {
    coroutineScope {
        val challengeDeferred = async { repository.getLeaderboardChallenge(id = challengeId) }
        val participantsDeferred =
            async { repository.getParticipants(id = challengeId, page = 0, pageSize = 20) }
        val positionsDeferred =
            async { repository.getLeaderboardPositions(id = challengeId, page = 0, pageSize = 9) }

        // All three requests are already running here, so the wait is about as long as the slowest
        // one rather than the sum of all three.
        val challenge = challengeDeferred.await()
        // Joinable challenges show participants, the others show leaderboard positions.
        val (participants, positions) =
            if (challenge.status.isJoinable) {
                participantsDeferred.awaitOrEmpty() to ItemsPaginated(emptyList(), 0, 0)
            } else {
                ItemsPaginated(emptyList(), 0, 0) to positionsDeferred.awaitOrEmpty()
            }

        // Counts come from each page's total, not from the list size. Positions arrive as, say, 3,
        // 1, 2 and are shown as 1, 2, 3.
        viewStateFlow.value =
            viewStateFlow.value.copy(
                isLoading = false,
                isJoiningLoading = false,
                modalDialog = modalDialog,
                challenge = challenge,
                participants = participants.items.filterIsInstance<ChallengeParticipant>(),
                participantsCount = participants.total,
                positions = positions.items.filterIsInstance<LeaderboardPosition>().sortedBy { it.position },
                positionsCount = positions.total,
            )
    }
}

// Timeouts and other failures give an empty page; any other cancellation propagates.
private suspend fun Deferred<ItemsPaginated>.awaitOrEmpty(): ItemsPaginated =
    try {
        await()
    } catch (e: TimeoutCancellationException) {
        ItemsPaginated(emptyList(), 0, 0)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        ItemsPaginated(emptyList(), 0, 0)
    }
