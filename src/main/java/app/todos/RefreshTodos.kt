package app.todos

/** Loads the dashboard again, e.g. from the error state's retry. */
object RefreshTodos : TodosEvent()
