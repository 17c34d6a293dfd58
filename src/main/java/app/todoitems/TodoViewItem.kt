package app.todoitems

import com.hc360.entities.Todo

/**
 * One to-do row of the dashboard: the to-do, and whether a swipe may mark it done (start side) or
 * skip it (end side). A completed to-do is drawn greyed out.
 */
data class TodoViewItem(
    val todo: Todo,
    val canComplete: Boolean,
    val canDismiss: Boolean,
    /** Set once the to-do is skipped, until the reload drops it from its day. */
    val isHidden: Boolean = false,
) {
    val isCompleted: Boolean get() = todo.isCompleted()
}
