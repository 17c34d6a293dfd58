package tasks

import androidx.compose.runtime.Composable
import com.hc360.entities.Task
import labels.trackedAmountText

/** What a task asks for, in the unit shown, e.g. "30 minutes". */
@Composable
fun getTaskTitle(task: Task): String = trackedAmountText(task.type, task.goal)
