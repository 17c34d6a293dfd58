package com.hc360.challenge.detail.leaderboard

import app.events.AppEventBus
import app.events.ToastMessage
import app.merged.h
import com.hc360.core.ToastMessageType
import com.hc360.entities.ChallengeStatus
import com.hc360.entities.ChallengeType
import kotlinx.coroutines.TimeoutCancellationException
import java.util.concurrent.CancellationException

/**
 * On success the challenge is marked ACTIVE locally rather than refetched. On failure the code
 * only clears isJoiningLoading, reports the error and shows an error toast.
 */
suspend fun ChallengeLeaderboardViewModel.join() {
    // Timeouts count as failures; any other cancellation propagates.
    val result =
        try {
            Result.success(repository.triggerChallenge(id = challengeId, type = ChallengeType.LEADERBOARD))
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    result
        .onSuccess {
            // This also wakes the challengeUpdated collector set up in setupPipelines.
            AppEventBus.challengeUpdated.emit(Unit)
            viewStateFlow.value = viewStateFlow.value.copy(
                isLoading = false,
                challenge = viewStateFlow.value.challenge?.copy(status = ChallengeStatus.ACTIVE),
            )
        }
        .onFailure { e ->
            viewStateFlow.value = viewStateFlow.value.copy(isJoiningLoading = false)
            logger.report(e)
            AppEventBus.viewEvents.emit(
                ToastMessage(
                    messageRes = h.k(e),
                    descriptionRes = h.j(e),
                    type = ToastMessageType.Error,
                ),
            )
        }
}
