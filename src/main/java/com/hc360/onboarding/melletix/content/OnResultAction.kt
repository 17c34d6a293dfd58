package com.hc360.onboarding.melletix.content

import app.melletix.ActionInteract

/**
 * Invoking it passes ActionInteract.FETCH_INTERESTS to the callback and never suspends in its
 * own body.
 */
class OnResultAction(private val onResult: (ActionInteract) -> Unit) {
    suspend operator fun invoke() {
        onResult(ActionInteract.FETCH_INTERESTS)
    }
}
