/*
 * Screen state: loading flag, optional error, tracked event history and a debug-history flag.
 */
package midano

import app.account.TrackingEventHistory

data class TasksTypesTrackedViewState(
        val isLoading: Boolean,
        val error: Throwable?,
        val activitiesTracked: List<TrackingEventHistory>,
        val showDebugHistoryTracking: Boolean
)
