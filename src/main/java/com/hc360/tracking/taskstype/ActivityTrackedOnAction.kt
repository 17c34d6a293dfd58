package com.hc360.tracking.taskstype

import androidx.navigation.ActionOnlyNavDirections

/**
 * Navigates with a fixed action id.
 */
class ActivityTrackedOnAction(
    private val onAction: (ActionOnlyNavDirections) -> Unit
) : () -> Unit {

    /**
     * The action id is fixed, so every call passes the same directions.
     */
    override operator fun invoke() {
        onAction(ActionOnlyNavDirections(2131361926))
    }
}
