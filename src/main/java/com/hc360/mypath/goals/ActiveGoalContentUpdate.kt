/*
 * Stores a goal, its click callback and flags for a later ActiveGoalContent call.
 */
package com.hc360.mypath.goals

import G.f0_2
import G.h
import com.hc360.entities.Goal

/** Recomposes ActiveGoalContent with the same arguments. */
internal class ActiveGoalContentUpdate(val goal: Goal, val onClick: (Goal) -> Unit, val changed: Int):
    (h, Int) -> Unit
{
    override fun invoke(composer: h, changedFlags: Int) {
        // The received flags are ignored. The stored flags go out with bit 1 set, so 6 becomes 7.
        ActiveGoalContent(this.goal, this.onClick, composer, f0_2.a(this.changed or 1))
    }
}
