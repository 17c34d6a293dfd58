package app.rewards2

/**
 * What the user asks of the reward mall screen.
 */
sealed interface RewardMallEvent {
    /** Load the mall page again after an error. */
    data object Retry : RewardMallEvent
}
