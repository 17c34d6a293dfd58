package com.hc360.challenge.create

import app.challenge.view.ChallengeAction

/**
 * Sends the close action to [onInteract].
 */
internal class ScreenContentInteract(
    private val onInteract: (ChallengeAction) -> Unit,
) : () -> Unit {
    /**
     * Every invocation sends Close, whatever triggered it.
     */
    override fun invoke() = onInteract(ChallengeAction.Close)
}
