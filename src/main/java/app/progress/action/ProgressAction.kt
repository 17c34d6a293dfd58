package app.progress.action

/**
 * Base of what the user does on the progress detail screen, handed to
 * ProgressDetailViewModel.onUserInteract.
 */
abstract class ProgressAction
