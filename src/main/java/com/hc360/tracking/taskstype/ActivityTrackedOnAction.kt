/*
 * Builds a no-argument callback that navigates to the tracking history action.
 */
package com.hc360.tracking.taskstype

import androidx.navigation.ActionOnlyNavDirections
import com.hc360.tracking.R

/**
 * Navigates with a fixed action id.
 */
class ActivityTrackedOnAction(
    private val onAction: (ActionOnlyNavDirections) -> Unit
) : () -> Unit {

    override operator fun invoke() {
        // The action id is fixed, so every call sends the same directions.
        onAction(ActionOnlyNavDirections(R.id.action_tracking_history))
    }
}
