/*
 * Adds a comment to the post held in the comments view state, using that state's draft text. It
 * turns loading on first and reports the result to onCommentCreated or onCreateCommentFailure.
 */
package com.hc360.mycommunity.groups.feed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.update

internal class PostCommentAction(
    private val viewModel: TeamFeedViewModel,
) {
    suspend fun run() {
        viewModel.mutableCommentsViewState.update {
            it.copy(isLoading = true)
        }

        // requireNotNull throws outside the try block when no post is set, so that error reaches
        // the caller instead of onCreateCommentFailure.
        val post = requireNotNull(viewModel.mutableCommentsViewState.value.post)
        try {
            viewModel.teamsRepository.addComment(
                viewModel.teamPreview.id,
                post.id,
                viewModel.mutableCommentsViewState.value.createCommentText
            )
        } catch (e: TimeoutCancellationException) {
            viewModel.onCreateCommentFailure(e)
            return
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            viewModel.onCreateCommentFailure(e)
            return
        }

        viewModel.onCommentCreated()
    }
}
