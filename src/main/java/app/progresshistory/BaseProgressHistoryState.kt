package app.progresshistory

/**
 * Base of what the user does on the progress history screen (Idle, Loading, Loaded in
 * ProgressHistoryState), handed to ProgressHistoryViewModel.onUserInteract.
 */
abstract class BaseProgressHistoryState
