package actions

/**
 * What the user does on the benefits list that the view model handles: Refresh reloads the list
 * (the empty state's button sends it).
 */
sealed class UserInteraction {
    object Refresh : UserInteraction()
}

/** The empty state's button reloads the list. */
typealias EmptyStateAction = UserInteraction.Refresh
