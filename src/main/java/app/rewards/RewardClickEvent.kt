package app.rewards

/**
 * What the user does on the rewards tab, handed to its view model.
 */
sealed interface RewardClickEvent
