/*
 * Adapts onInteract to a (ChallengeAction) -> Unit that keeps no state of its own.
 */
package com.hc360.challenge.create

import app.challenge.view.ChallengeAction

/**
 * Forwards a challenge interaction to [onInteract].
 */
internal class PageContentInteract3(
    private val onInteract: (ChallengeAction) -> Unit,
) : (ChallengeAction) -> Unit {
    /**
     * Each action goes straight through, unchanged and in the same call, with no filtering.
     */
    override fun invoke(challengeInteract: ChallengeAction) {
        onInteract(challengeInteract)
    }
}
