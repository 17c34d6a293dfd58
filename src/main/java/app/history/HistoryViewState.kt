/*
 * Immutable state for history: selected date, optional task type, loading flag, optional error and
 * tracked events.
 */
package app.history

import app.account.TrackingEvent
import com.hc360.entities.TaskType
import java.util.Date

data class HistoryViewState(
        val selectedDate: Date,
        val selectedTaskType: TaskType?,
        val isLoading: Boolean,
        val error: Throwable?,
        val activitiesTracked: List<TrackingEvent>)
