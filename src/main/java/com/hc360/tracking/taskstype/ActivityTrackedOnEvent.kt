package com.hc360.tracking.taskstype

import midano.TasksTypesTrackedEvent

/**
 * Sends the [TasksTypesTrackedEvent.NavigateBack] event to the given callback.
 */
class ActivityTrackedOnEvent(
    private val onEvent: (TasksTypesTrackedEvent) -> Unit
) : () -> Unit {

    /**
     * Takes no arguments, so it fits any slot that expects a plain click handler.
     */
    override operator fun invoke() {
        onEvent(TasksTypesTrackedEvent.NavigateBack)
    }
}
