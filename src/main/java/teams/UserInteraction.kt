package teams

/**
 * What the user does on the teams tab, handed to TeamsViewModel.onUserInteract.
 */
sealed class UserInteraction {
    /** Reload the joined teams and the paged list. */
    object Refresh : UserInteraction()
    /** Try again after a failed load. */
    object Retry : UserInteraction()
}
