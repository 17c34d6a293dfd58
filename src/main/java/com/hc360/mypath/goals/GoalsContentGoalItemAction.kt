/*
 * Wraps each goal in an ActionGoalFragment for onClick; the page uses it for its active-goal
 * cards.
 */
package com.hc360.mypath.goals

import com.hc360.entities.Goal
import app.navigation2.ActionGoalFragment

internal class GoalsContentGoalItemAction(
    private val onClick: (ActionGoalFragment) -> Unit,
) : (Goal) -> Unit {
    override fun invoke(goalItem: Goal) {
        onClick(ActionGoalFragment(goalItem))
    }
}
