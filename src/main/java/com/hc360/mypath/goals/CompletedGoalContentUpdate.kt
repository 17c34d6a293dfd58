/*
 * Stores a goal, its click callback and flags for a later CompletedGoalContent call.
 */
package com.hc360.mypath.goals

import G.f0_2
import G.h
import com.hc360.entities.Goal

/** Recomposes CompletedGoalContent with the same arguments. */
internal class CompletedGoalContentUpdate(
  val goal: Goal,
        val onClick: (Goal) -> Unit,
        val changed: Int): (h, Int) -> Unit {
    override fun invoke(composer: h, value: Int) {
        // The value argument is ignored. The stored flags are sent with bit 1 set, so 4 becomes 5.
        CompletedGoalContent(goal, onClick, composer, f0_2.a(changed or 1))
    }
}
