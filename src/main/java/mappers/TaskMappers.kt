package mappers

import com.hc360.entities.Task
import com.hc360.openapi.data.TaskDTO
import events.toEventTaskType

/**
 * The tracked task of a to-do; a task the backend counts as reached is done.
 */
fun TaskDTO.toTask(): Task = Task(
    type = type.toEventTaskType(),
    goal = goal.toInt(),
    progress = progress,
    isDone = progress >= goal.toInt(),
    goals = goals.orEmpty().map { it.toTaskGoal() },
)
