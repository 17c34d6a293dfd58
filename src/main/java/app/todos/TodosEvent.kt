package app.todos

/**
 * What the to-dos dashboard hands to TodosViewModel.onUserInteract: a calendar day picked, or a
 * to-do opened, marked done or skipped.
 */
sealed class TodosEvent
