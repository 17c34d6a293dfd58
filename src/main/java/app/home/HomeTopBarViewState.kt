package app.home

import app.account.RewardTracker

/**
 * What the home top bar shows: the unread notifications badge, the reward tracker and the user's
 * avatar and name (null until loaded).
 */
data class HomeTopBarViewState(
    val unreadNotifications: Int,
    val rewardTracker: RewardTracker?,
    val imageUrl: String?,
    val firstName: String?,
    val lastName: String?,
) {
    companion object {
        /** The same state with the badge cleared. */
        fun resetUnreadNotifications(state: HomeTopBarViewState) = state.copy(unreadNotifications = 0)
    }
}
