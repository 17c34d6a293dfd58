/*
 * Runs one refresh of the view model's paging helper for each posts-updated event.
 */
package com.hc360.mycommunity.groups.feed

internal class ObservePostsUpdatesCollector(
    private val viewModel: TeamFeedViewModel,
) {
    suspend fun run() {
        viewModel.pagingHelper.refresh()
    }
}
