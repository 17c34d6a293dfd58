/*
 * Loads one page of team posts for the paging helper. It first fetches and caches the current user
 * once, which PagingHelperMapper then dereferences with !!.
 */
package com.hc360.mycommunity.groups.feed

internal class PagingHelperAction(
    private val viewModel: TeamFeedViewModel,
) {
    suspend fun run(page: Int): Any {
        viewModel.apply {
            if (currentUser == null) {
                currentUser = profileRepository.loadCurrentUser(false)
            }
        }

        return viewModel.teamsRepository.getTeamPosts(
            viewModel.teamPreview.id,
            null,
            page
        )
    }
}
