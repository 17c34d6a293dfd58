package mappers

import com.hc360.core.DateUtils
import com.hc360.entities.Goal
import com.hc360.entities.Status
import com.hc360.openapi.data.GoalDTO

/**
 * A goal as the app shows it.
 */
fun GoalDTO.toGoalDomain(): Goal = Goal(
    id = id,
    createDate = DateUtils.parse(createDate),
    endDate = DateUtils.parse(endDate),
    task = task.toTask(),
    status = status.toStatus(),
    progress = progress,
    submissionFrequency = submissionFrequency.toFrequency(),
    completedDate = if (status.toStatus() == Status.COMPLETED) DateUtils.parseOrNull(updatedAt) else null,
)
