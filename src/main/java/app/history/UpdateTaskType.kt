/*
 * HistoryAction subtype whose only payload is a non-null TaskType.
 */
package app.history

import com.hc360.entities.TaskType

data class UpdateTaskType(val taskType: TaskType) : HistoryAction()
