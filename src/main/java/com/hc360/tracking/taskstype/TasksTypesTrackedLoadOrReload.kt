/*
 * Refreshes the view state with tracked activity history from the repository.
 */
package com.hc360.tracking.taskstype

import kotlinx.coroutines.CoroutineScope
import java.util.Date

class TasksTypesTrackedLoadOrReload(
    private val viewModel: TasksTypesTrackedViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * The CoroutineScope argument is not used.
     */
    override suspend operator fun invoke(p0: CoroutineScope) {
        viewModel.viewState.run {
            // Only isLoading and activitiesTracked change, because the new state is a copy of the
            // current value.
            var state = value
            // Both bounds are new Date() objects made at call time, so the range runs from now to
            // now.
            value = state.copy(
                isLoading = false,
                activitiesTracked = viewModel.trackerRepository.trackingEventsHistory(
                    Date(),
                    Date()
                ).filter {
                    // Events whose task type is not in targetTaskTypes are dropped.
                    it.taskType in viewModel.targetTaskTypes
                }
            )
        }
    }
}
