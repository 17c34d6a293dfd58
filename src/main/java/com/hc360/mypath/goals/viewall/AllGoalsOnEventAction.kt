/*
 * Turns an event callback into a no-argument action that sends AllGoalsEvent.Load each time it
 * runs.
 */
package com.hc360.mypath.goals.viewall

import allgoals.AllGoalsEvent

@JvmInline
internal value class AllGoalsOnEventAction(private val onEvent: (AllGoalsEvent) -> Unit) :
    () -> Unit {
  override fun invoke() {
    onEvent.invoke(AllGoalsEvent.Load)
  }
}
