package allgoals

/**
 * What the user does on the all-goals screen: load the goals again after a failed page, or pull to
 * refresh them.
 */
sealed interface AllGoalsEvent {
    object Load : AllGoalsEvent

    object Refresh : AllGoalsEvent
}
