/*
 * Captures all arguments of a ScreenContent call, along with two groups of change flags, so the
 * Compose runtime can repeat the call later. invoke passes them back in the order ScreenContent
 * declares them.
 */
package com.hc360.challenge.create

import androidx.compose.runtime.updateChangedFlags
import app.challenge.view.CreateChallengeViewState
import app.challenge.view.ChallengeAction
import com.google.accompanist.pager.PagerState
import com.hc360.uicommons.selectfriends.SelectFriendsViewModel

/**
 * Restart block of [ScreenContent]: re-invokes it with the captured arguments.
 */
internal class ScreenContentComposable(
    private val state: CreateChallengeViewState,
    private val friendsState: SelectFriendsViewModel,
    private val pagerState: PagerState,
    private val onInteract: (ChallengeAction) -> Unit,
    private val onBack: () -> Unit,
    private val onNext: () -> Unit,
    private val onSubmit: () -> Unit,
    private val onSelect: (Any?) -> Unit,
    private val onDismiss: () -> Unit,
    private val enabled: Boolean,
    private val onAction: (ChallengeAction) -> Unit,
    private val changedBits: Int,
    private val extraBits: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // The changed argument of invoke is not used. changedBits gets its lowest bit set before
        // updateChangedFlags, but extraBits is passed through updateChangedFlags as it is.
        ScreenContent(state, friendsState, pagerState, onInteract, onBack, onNext, onSubmit, onSelect, onDismiss, enabled, onAction, composer, updateChangedFlags(changedBits or 0x1), updateChangedFlags(extraBits))
    }
}
