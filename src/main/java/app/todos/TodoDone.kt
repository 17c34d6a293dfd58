package app.todos

import app.todoitems.TodoViewItem

/**
 * Equality follows the wrapped item, so equal items give equal events.
 */
data class TodoDone(val todoViewItem: TodoViewItem) : TodosEvent()
