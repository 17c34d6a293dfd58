/*
 * Renders the ranking top bar inside AppElevatedTopContent, which receives the list's scroll
 * state. The back icon calls onRetry, which the fragment maps to navigating up.
 */
package com.hc360.challenge.ranking

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.hc360.challenge.R
import com.hc360.uicommons.components.AppElevatedTopContent
import com.hc360.uicommons.components.AppTopBar

internal class LeaderboardRankingFragmentKtContent2(
    private val state: LazyListState,
    private val onRetry: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // The scroll state passed here should be the same LazyListState as the list below, so the
        // top content tracks that list.
        AppElevatedTopContent(
            scrollState = state,
            content = {
                AppTopBar(
                    title = stringResource(R.string.leaderboard_ranking_top_bar_title),
                    navIconRes = R.drawable.ic_left,
                    onNavigationClick = onRetry
                )
            }
        )
    }
}
