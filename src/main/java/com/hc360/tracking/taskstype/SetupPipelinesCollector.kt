package com.hc360.tracking.taskstype

import app.events.AppEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the app's view events and reloads the view model's data on each of them.
 */
class SetupPipelinesCollector(
    private val viewModel: TasksTypesTrackedViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(p0: CoroutineScope) {
        // collectLatest cancels an unfinished reload when a newer event arrives, so only the
        // newest one finishes.
        AppEventBus.viewEvents.collectLatest(
            SetupPipelinesAction(
                viewModel = viewModel
            )
        )
    }
}
