/*
 * Holds every argument of one PageContent call so the Compose runtime can repeat that call later
 * with the same inputs. invoke supplies only the composer and rebuilt change flags.
 */
package com.hc360.challenge.create

import androidx.compose.runtime.updateChangedFlags
import app.challenge.view.CreateChallengeViewState
import app.challenge.view.ChallengeAction
import com.google.accompanist.pager.PagerState
import com.hc360.uicommons.selectfriends.SelectFriendsViewModel

/**
 * Restart block of [PageContent]: re-invokes it with the captured arguments.
 */
internal class PageContentComposable(
    private val screen: CreateChallengeScreen,
    private val state: CreateChallengeViewState,
    private val pagerState: PagerState,
    private val friendsState: SelectFriendsViewModel,
    private val onInteract: (ChallengeAction) -> Unit,
    private val onDismiss: () -> Unit,
    private val enabled: Boolean,
    private val onAction: (ChallengeAction) -> Unit,
    private val onSelect: (Any?) -> Unit,
    private val changedBits: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // The changed argument of invoke is not used. The stored changedBits, with the lowest bit
        // set, go through updateChangedFlags before PageContent receives them.
        PageContent(screen, state, pagerState, friendsState, onInteract, onDismiss, enabled, onAction, onSelect, composer, updateChangedFlags(changedBits or 0x1))
    }
}
