/*
 * Pairs a TaskType with a nullable name; data-class equality compares both fields.
 */
package goals.ui

import com.hc360.entities.TaskType

data class TaskTypeItem(val taskType: TaskType, val name: String?)
