package com.hc360.mypath.goals

import androidx.navigation.ActionOnlyNavDirections as ResourceId

/**
 * Each call sends the all-goals action id. The page uses this as the active-goals header's "see
 * all" action.
 */
internal class GoalsContentPlusAction(
    private val onClick: (ResourceId) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick(ResourceId(R.id.action_allGoalsFragment))
    }
}
