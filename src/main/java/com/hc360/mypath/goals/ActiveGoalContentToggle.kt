package com.hc360.mypath.goals

import androidx.compose.runtime.MutableState
import com.hc360.entities.Goal

/** Reports the clicked goal and flips the expanded state of its card. */
internal class ActiveGoalContentToggle(val onClick: (Goal) -> Unit, val goal: Goal, val expanded: MutableState<Boolean>):
    () -> Unit
{
    override fun invoke() {
        // onClick runs before the flip, so if it throws, expanded keeps its old value.
        this.onClick(this.goal)
        val expanded = this.expanded
        expanded.value = !expanded.value
    }

}
