/*
 * Sends a title and an array of task type strings to the tracked-task-types action as Bundle
 * entries.
 */
package app.navigation.actions2

import android.os.Bundle
import java.util.Arrays
import androidx.navigation.NavDirections

/**
 * As a data class holding an array, generated equals and hashCode compare tasksTypes by reference,
 * so two copies with equal contents are not equal.
 */
data class TasksTypesTrackedAction(
  public val title: String,
  public val tasksTypes: Array<out String>
) : NavDirections {
  public override val actionId: Int get() = R.id.action_tasks_types_tracked_fragment

  public override val arguments: Bundle get() {
    val result = Bundle()
    result.putString("title", this.title)
    result.putStringArray("tasksTypes", this.tasksTypes)
    return result
  }

  /**
   * Arrays.toString prints the array's elements rather than its identity hash.
   */
  public override fun toString(): String =
    "ActionTasksTypesTrackedFragment(title=$title, tasksTypes=${Arrays.toString(tasksTypes)})"
}
