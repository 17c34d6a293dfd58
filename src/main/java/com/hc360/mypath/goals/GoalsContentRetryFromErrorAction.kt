/*
 * Behaves like GoalsContentRetryAction: each invocation sends RETRY to the action callback.
 */
package com.hc360.mypath.goals

import goals.GoalsUserInteractKinds

internal class GoalsContentRetryFromErrorAction(
    private val onAction: (GoalsUserInteractKinds) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction(GoalsUserInteractKinds.RETRY)
    }
}
