/*
 * Deletes a comment through the teams repository, then reports success or the caught error back to
 * the view model.
 */
package com.hc360.mycommunity.groups.feed

import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

internal class DeleteCommentAction(
    private val viewModel: TeamFeedViewModel,
    private val postId: UUID,
    private val commentId: UUID,
) {
    suspend fun run() {
        try {
            viewModel.teamsRepository.deleteComment(
                viewModel.teamPreview.id,
                postId,
                commentId
            )
        } catch (e: TimeoutCancellationException) {
            // TimeoutCancellationException is a CancellationException, so it must be caught before
            // the rethrow below; a timeout counts as failure, while other cancellations propagate.
            viewModel.onCommentDeleteFailure(e)
            return
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            viewModel.onCommentDeleteFailure(t)
            return
        }

        viewModel.onCommentDeleted()
    }
}
