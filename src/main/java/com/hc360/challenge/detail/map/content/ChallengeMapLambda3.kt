/*
 * Composable wrapper that re-enters ChallengeMap with the captured state and callbacks. It ignores
 * its flags argument and instead passes the captured changed value, with bit 1 set, through
 * ChangedFlags.update.
 */
package com.hc360.challenge.detail.map.content

import challenge.ChallengeMapAction
import challenge.ChallengeMapViewState
import runtime.ChangedFlags
import runtime.UiComposer

internal class ChallengeMapLambda3(
    private val state: ChallengeMapViewState,
    private val onCheckpointsInteract: (ChallengeMapAction) -> Unit,
    private val onRetry: () -> Unit,
    private val onTeamInteract: (ChallengeMapAction) -> Unit,
    private val changed: Int,
) : (UiComposer, Int) -> Unit {

    override fun invoke(composer: UiComposer, flags: Int) {
        // For example, a changed value of 6 becomes 7 before the update.
        val updatedFlags = ChangedFlags.update(changed or 1)
        ChallengeMap(state, onCheckpointsInteract, onRetry, onTeamInteract, composer, updatedFlags)
    }
}
