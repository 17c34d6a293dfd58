package progress

/**
 * What the user does on the my-progress tab, handed to MyProgressViewModel.onUserInteract.
 */
sealed class UserInteract {
    /** Reload every chart, e.g. from the error state's retry button. */
    object Reload : UserInteract()
}
