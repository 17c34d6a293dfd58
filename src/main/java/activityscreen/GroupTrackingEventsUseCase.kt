package activityscreen

/**
 * What the activity footer and the honor-system content report when pressed.
 */
enum class GroupTrackingEventsUseCase {
    ADD_TASK,
    DISMISS,
    RETRY
}
