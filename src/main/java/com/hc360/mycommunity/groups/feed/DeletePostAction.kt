/*
 * Deletes a post from the view model's team through the teams repository. A failure goes to
 * onPostDeletedFailure, while success launches the follow-up refresh and toast.
 */
package com.hc360.mycommunity.groups.feed

import androidx.lifecycle.viewModelScope
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch

internal class DeletePostAction(
    private val viewModel: TeamFeedViewModel,
    private val postId: UUID,
) {
    suspend fun run() {
        try {
            viewModel.teamsRepository.deletePost(
                postId,
                viewModel.teamPreview.id
            )
        } catch (e: TimeoutCancellationException) {
            viewModel.onPostDeletedFailure(e)
            return
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            viewModel.onPostDeletedFailure(t)
            return
        }

        // This is launched in viewModelScope rather than awaited, so run returns before the
        // refresh and toast finish, and they outlive the caller's coroutine.
        viewModel.viewModelScope.launch {
            PostDeletedAction(viewModel).run()
        }
    }
}
