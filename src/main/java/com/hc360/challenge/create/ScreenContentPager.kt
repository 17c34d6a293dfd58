/*
 * Lays out the pages of the create flow in a HorizontalPager bound to pagerState. Swiping is off,
 * so pages change only when pagerState is moved in code. For each page index the pager composes,
 * the screen is worked out from the challenge type, that index and the checkpoint count, and
 * PageContent renders it. All pages share the same state and callbacks.
 */
package com.hc360.challenge.create

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.challenge.view.CreateChallengeViewState
import app.challenge.view.ChallengeAction
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.hc360.uicommons.selectfriends.SelectFriendsViewModel
import scope.ScaffoldScope

/**
 * The page surface: a [HorizontalPager] without user swiping that renders
 * [PageContent] for the screen resolved from the challenge type, the page index
 * and the number of friends.
 */
internal class ScreenContentPager(
    private val page: Int,
    private val pagerState: PagerState,
    private val changedBits2: Int,
    private val state: CreateChallengeViewState,
    private val friendsState: SelectFriendsViewModel,
    private val onInteract: (ChallengeAction) -> Unit,
    private val onDismiss: () -> Unit,
    private val enabled: Boolean,
    private val onAction: (ChallengeAction) -> Unit,
    private val onSelect: (Any?) -> Unit,
    private val changedBits: Int,
) : (ScaffoldScope, Composer, Int) -> Unit {
    /**
     * The scope, composer and changed parameters are not read. All the work happens inside the
     * pager's content lambda.
     */
    override fun invoke(
        scope: ScaffoldScope,
        composer: Composer,
        changed: Int
    ) {
        // The page field is the page count, not an index. For example, page = 3 gives indices 0, 1
        // and 2. screenFor uses each pageIndex rather than currentPage, so every page the pager
        // composes gets its own screen.
        HorizontalPager(
            count = page,
            modifier = Modifier.fillMaxWidth(),
            state = pagerState,
            verticalAlignment = Alignment.CenterVertically,
            userScrollEnabled = false,
        ) { pageIndex ->
            val screen = CreateChallengeScreen.screenFor(
                state.challenge.type,
                pageIndex,
                state.challenge.mapRaceCheckpoints.size,
            )
            // Only screen differs between pages. Every other argument is the same captured value
            // for every page.
            PageContent(
                screen,
                state,
                pagerState,
                friendsState,
                onInteract,
                onDismiss,
                enabled,
                onAction,
                onSelect,
            )
        }
    }
}
