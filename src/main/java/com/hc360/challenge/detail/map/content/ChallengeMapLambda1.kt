/*
 * Wraps the team action handler as a no-argument callback that sends RefreshInteract on every
 * call.
 */
package com.hc360.challenge.detail.map.content

import challenge.ChallengeMapAction
import challenge.RefreshInteract

internal class ChallengeMapLambda1(
    private val onTeamInteract: (ChallengeMapAction) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onTeamInteract(RefreshInteract)
    }
}
