package com.hc360.onboarding.register.content

import app.onboarding.register.SimpleInteraction

/**
 * Calls onComplete with SimpleInteraction.FETCH_INTERESTS immediately; nothing suspends before it.
 */
internal suspend fun InterestsContentEffect(onComplete: (SimpleInteraction) -> Unit) {
    onComplete(SimpleInteraction.FETCH_INTERESTS)
}
