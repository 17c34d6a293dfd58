/*
 * Adapts an action callback into a no-argument click handler that always reports ADD_GOAL.
 */
package com.hc360.mypath.goals

import goals.GoalsUserInteractKinds

internal class GoalsContentAddGoalAction(
    private val onAction: (GoalsUserInteractKinds) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction(GoalsUserInteractKinds.ADD_GOAL)
    }
}
