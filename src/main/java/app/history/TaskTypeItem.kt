/*
 * Pairs a TaskType with a name that may be null.
 */
package app.history

import com.hc360.entities.TaskType

data class TaskTypeItem(val taskType: TaskType, val name: String?)
