/*
 * Refreshes the feed for every posts-updated event on the app bus. collectLatest cancels an
 * unfinished refresh when a newer event arrives.
 */
package com.hc360.mycommunity.groups.feed

import app.events.AppEventBus
import kotlinx.coroutines.flow.collectLatest

internal class ObservePostsUpdatesAction(
    private val viewModel: TeamFeedViewModel,
) {
    suspend fun run() {
        AppEventBus.postsUpdated.collectLatest {
            ObservePostsUpdatesCollector(viewModel).run()
        }
    }
}
