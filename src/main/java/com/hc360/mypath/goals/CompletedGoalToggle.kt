/*
 * Passes the stored goal to onClick when invoked; nothing else happens.
 */
package com.hc360.mypath.goals

import com.hc360.entities.Goal

internal class CompletedGoalToggle(val onClick: (Goal) -> Unit, val goal: Goal):
    () -> Unit
{
    override fun invoke() {
        onClick(this.goal)
    }
}
