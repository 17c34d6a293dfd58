package com.hc360.challenge.detail.leaderboard

import app.account.ItemsPaginated
import app.sort.ItemSortComparator
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.CancellationException

suspend fun ChallengeLeaderboardViewModel.loadOrReloadContent() {
    coroutineScope {
        // All three requests start at once, before the status is known, so one list is always
        // fetched and then discarded.
        val challengeDeferred = async { repository.getLeaderboardChallenge(id = challengeId) }
        val participantsDeferred =
            async { repository.getParticipants(challengeId = challengeId, page = 0, limit = 20) }
        val positionsDeferred =
            async { repository.getLeaderboardPositions(challengeId = challengeId, page = 0, limit = 9) }

        // If the challenge request fails, the exception escapes coroutineScope and cancels the
        // sibling requests.
        val challenge = challengeDeferred.await()
        // Joinable challenges show participants, the others show leaderboard positions.
        val (participants, positions) =
            if (challenge.status.isJoinable) {
                participantsDeferred.awaitOrEmpty() to ItemsPaginated<LeaderboardItem>(0, 0, emptyList())
            } else {
                ItemsPaginated<LeaderboardItem>(0, 0, emptyList()) to positionsDeferred.awaitOrEmpty()
            }

        viewStateFlow.value =
            viewStateFlow.value.copy(
                isJoiningLoading = false,
                modalDialog = modalDialog,
                challenge = challenge,
                participants = participants.items,
                participantsCount = participants.total,
                positions = positions.items.sortedWith(ItemSortComparator(5)),
                positionsCount = positions.total,
            )
    }
}

// Timeouts and other failures give an empty page; any other cancellation propagates.
private suspend fun Deferred<ItemsPaginated<LeaderboardItem>>.awaitOrEmpty(): ItemsPaginated<LeaderboardItem> =
    try {
        await()
    } catch (e: TimeoutCancellationException) {
        ItemsPaginated(0, 0, emptyList())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        ItemsPaginated(0, 0, emptyList())
    }
