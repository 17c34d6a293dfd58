/*
 * Draws the feed's top area: an elevated container tied to the list's scroll state, holding a top
 * bar titled with the team name, followed by the full-width team header.
 */
package com.hc360.mycommunity.groups.feed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.feed2.FeedAction
import app.feed2.TeamFeedViewState
import com.hc360.uicommons.components.AppElevatedTopContent
import com.hc360.uicommons.components.AppTopBar

private class TeamFeedContentLazyHeader(
    private val listState: LazyListState,
    private val onRetry: () -> Unit,
    private val state: TeamFeedViewState,
    private val onItemClick: (FeedAction) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Passing listState ties this container to the same list whose items scroll beneath it.
        AppElevatedTopContent(
            listState = listState,
        ) {
            AppTopBar(
                navIcon = 2131951711,
                onNavigationItemClicked = onRetry,
                title = state.feedTeam.name,
                show3DotIcon = true,
            )
            // The header reuses the team from state and sends its clicks to onItemClick, the same
            // handler the caller supplied.
            FeedHeader(state.feedTeam, Modifier.fillMaxWidth(), onItemClick)
        }
    }
}
