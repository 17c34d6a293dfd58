/*
 * Wraps a callback and a goal into a no-argument function that sends RepeatGoal(goal) when
 * invoked.
 */
package com.hc360.mypath.goals.detail

import com.hc360.entities.Goal
import app.goal.args.RepeatGoal

internal class RepeatGoalLambda(
  private val onClick: (RepeatGoal) -> Unit,
  private val goal: Goal
) : Function0<Unit> {
  override fun invoke() {
    onClick(RepeatGoal(goal))
  }
}
