/*
 * Sends a like or unlike for one post to the teams repository and then refreshes the feed. If
 * either step throws, other than by cancellation, fail shows an error toast, refreshes again and
 * logs the error.
 */
package com.hc360.mycommunity.groups.feed

import app.events.AppEventBus
import app.events.ToastMessage
import com.hc360.core.ToastMessageType
import com.hc360.mycommunity.R
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

internal class PostLikedDislikedAction(
    private val viewModel: TeamFeedViewModel,
    private val postId: UUID,
    private val liked: Boolean,
) {
    suspend fun run() {
        try {
            viewModel.teamsRepository.likePost(
                viewModel.teamPreview.id,
                postId, liked
            )
            viewModel.pagingHelper.refresh()
        } catch (e: TimeoutCancellationException) {
            fail(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            fail(e)
        }
    }

    /**
     * The refresh here sits outside any try block, so if it throws, logError is skipped and the
     * error leaves run.
     */
    private suspend fun fail(throwable: Throwable) {
        AppEventBus.viewEvents.emit(
            ToastMessage(
                messageRes = R.string.likeError,
                type = ToastMessageType.Error
            )
        )

        viewModel.pagingHelper.refresh()
        viewModel.logger.logError(throwable)
    }
}
