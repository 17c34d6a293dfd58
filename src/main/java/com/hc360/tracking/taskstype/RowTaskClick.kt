package com.hc360.tracking.taskstype

import midano.ActionZenlaFenFragment
import app.account.TrackingEventHistory

/**
 * Passes the clicked row's task type to the callback.
 */
class RowTaskClick(
    private val onTaskClick: (ActionZenlaFenFragment) -> Unit,
    private val item: TrackingEventHistory
) : () -> Unit {

    /**
     * Only the task type is passed on; the row's other fields are dropped.
     */
    override operator fun invoke() {
        onTaskClick(ActionZenlaFenFragment(item.taskType))
    }
}
