/*
 * A no-argument callback that always forwards ChallengeRelayAction.Default to the stored onAction
 * handler.
 */
package com.hc360.challenge.detail.relay.content

import challengerelay.ChallengeRelayAction

internal class ChallengeRelayActionLambda(
    private val onAction: (ChallengeRelayAction) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        val action = ChallengeRelayAction.Default
        onAction(action)
    }
}
