/*
 * Holds the arguments of one ChallengeRelay call and, when invoked with a Composer, calls
 * ChallengeRelay again with the same state, handlers and flags, so that part of the screen can be
 * recomposed on its own.
 */
package com.hc360.challenge.detail.relay.content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import challengerelay.ChallengeRelayAction
import app.challenge2.ChallengeRelayViewState
import app.challenge2.JoinTeamFragmentArgs

internal class ChallengeRelayContentLambda(
    private val state: ChallengeRelayViewState,
    private val onAction: (ChallengeRelayAction) -> Unit,
    private val content: () -> Unit,
    private val onSelect: (JoinTeamFragmentArgs) -> Unit,
    private val flags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        ChallengeRelay(
            this.state,
            this.onAction,
            this.content,
            this.onSelect,
            composer,
            updateChangedFlags(flags or 1)
        )
    }
}
