package midano

/**
 * What the user does on the tracked task types screen, handed to
 * TasksTypesTrackedViewModel.onUserInteract.
 */
sealed class TasksTypesTrackedEvent {
    object NavigateBack : TasksTypesTrackedEvent()
    object Refresh : TasksTypesTrackedEvent()
}
