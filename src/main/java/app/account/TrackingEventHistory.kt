/*
 * Summarizes tracked activity for one task type: the accumulated amount and the latest date.
 */
package app.account

import com.hc360.entities.TaskType
import java.util.Date

data class TrackingEventHistory(
        val taskType: TaskType,
        val name: String?,
        val accTrackedAmount: Int?,
        val lastCreatedDate: Date?
) {
    companion object {
        /**
         * A sample value with no name and an amount of 234. Its date is fixed once, when the
         * companion object is initialized.
         */
        val mock = TrackingEventHistory(TaskType.HIKING_DISTANCE, null, 234, Date())
    }
}
