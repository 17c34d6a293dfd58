/*
 * Wraps an interaction callback as a no-argument function that sends a Refresh interaction each
 * time it is called.
 */
package com.hc360.challenge.participants

import participants.ParticipantsUserInteract

internal class ParticipantsInteractLambda(
    private val onInteract: (ParticipantsUserInteract) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onInteract(ParticipantsUserInteract.Refresh)
    }
}
