/*
 * Adapts an action callback into a no-argument retry handler that always reports RETRY.
 */
package com.hc360.mypath.goals

import goals.GoalsUserInteractKinds

internal class GoalsContentRetryAction(
    private val onAction: (GoalsUserInteractKinds) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction(GoalsUserInteractKinds.RETRY)
    }
}
