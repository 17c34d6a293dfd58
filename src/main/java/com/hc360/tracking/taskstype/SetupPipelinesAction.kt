package com.hc360.tracking.taskstype

/**
 * Reloads the tracked activities each time an event is collected.
 */
class SetupPipelinesAction(
    private val viewModel: TasksTypesTrackedViewModel
) : suspend (Any?) -> Unit {

    /**
     * The event value is ignored, and every event triggers the same reload.
     */
    override suspend operator fun invoke(p0: Any?) {
        viewModel.loadOrReload()
    }
}
