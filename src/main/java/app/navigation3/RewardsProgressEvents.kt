package app.navigation3

import java.util.UUID

/** Load the reward caps again after an error. */
data object Retry : NavigationEvent()

/** Open the leaderboard of a challenge. */
data class OnChallengeClicked(val challengeId: UUID) : NavigationEvent()

/** Show the next or the previous reward cap. */
sealed class NavigateRewardCap : NavigationEvent() {
    data object Next : NavigateRewardCap()

    data object Previous : NavigateRewardCap()
}
