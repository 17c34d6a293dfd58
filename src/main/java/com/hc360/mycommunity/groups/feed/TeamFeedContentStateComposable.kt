/*
 * Captures a view state and its action, retry and load-more callbacks, and renders TeamFeedContent
 * with them when invoked as composable content. Each instance draws the single state snapshot it
 * was built with.
 */
package com.hc360.mycommunity.groups.feed

import androidx.compose.runtime.Composable
import app.feed2.FeedAction
import app.feed2.TeamFeedViewState

private class TeamFeedContentStateComposable(
    private val state: TeamFeedViewState,
    private val onAction: (FeedAction) -> Unit,
    private val onRetry: () -> Unit,
    private val onLoadMore: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TeamFeedContent(state, onAction, onRetry, onLoadMore)
    }
}
