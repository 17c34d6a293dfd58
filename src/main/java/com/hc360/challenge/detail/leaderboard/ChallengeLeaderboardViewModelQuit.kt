/*
 * Leaves the challenge and updates local state without refetching. On success it signals
 * challengeUpdated and sets the status back to AVAILABLE. On failure it only clears isQuitLoading,
 * reports the error and shows an error toast.
 */
package com.hc360.challenge.detail.leaderboard

import app.events.AppEventBus
import app.events.ToastMessage
import app.merged.h
import com.hc360.core.ToastMessageType
import com.hc360.entities.ChallengeStatus
import kotlinx.coroutines.TimeoutCancellationException
import java.util.concurrent.CancellationException

suspend fun ChallengeLeaderboardViewModel.quit() {
    // Timeouts count as failures; any other cancellation propagates.
    val result =
        try {
            Result.success(repository.leaveChallenge(challengeId))
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    result
        .onSuccess {
            // Collectors of challengeUpdated, such as the pipeline in setupPipelines, reload their
            // content.
            AppEventBus.challengeUpdated.emit(Unit)
            // If no challenge is loaded, it stays null and only the spinner is cleared.
            viewStateFlow.value = viewStateFlow.value.copy(
                isQuitLoading = false,
                challenge = viewStateFlow.value.challenge?.copy(status = ChallengeStatus.AVAILABLE),
            )
        }
        .onFailure { e ->
            viewStateFlow.value = viewStateFlow.value.copy(isQuitLoading = false)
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
