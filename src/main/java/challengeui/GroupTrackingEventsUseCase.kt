package challengeui

/**
 * What the user does on the program's challenges page: ask for the challenges to be loaded again.
 */
sealed interface GroupTrackingEventsUseCase {
    object Refresh : GroupTrackingEventsUseCase
}
