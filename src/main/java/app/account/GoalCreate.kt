/*
 * Groups the non-null values needed to create a goal: end date, type, frequency, goal amount and
 * status.
 */
package app.account

import com.hc360.entities.Frequency
import com.hc360.entities.Status
import com.hc360.entities.TaskType
import java.util.Date

data class GoalCreate(
        val endDate: Date,
        val type: TaskType,
        val frequency: Frequency,
        val goal: Int,
        val status: Status
)
