/*
 * Wraps each clicked goal in an ActionGoalFragment and hands that to the click callback.
 */
package com.hc360.mypath.goals

import com.hc360.entities.Goal
import app.navigation2.ActionGoalFragment

internal class GoalsContentGoalClickAction(
    private val onClick: (ActionGoalFragment) -> Unit,
) : (Goal) -> Unit {
    override fun invoke(goal: Goal) {
        onClick(ActionGoalFragment(goal))
    }
}
