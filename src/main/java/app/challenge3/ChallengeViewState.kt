package app.challenge3

import app.account.UserRewardCap
import com.hc360.entities.PointCapUISelect

/**
 * State of the challenges screen.
 * {@param isLoading whether challenges are currently being loaded.}
 * {@param error the error that occurred while loading challenges, if any}
 * {@param challengesRewardCap reward cap that applies to the challenges}
 * {@param uiSelection specifies which Challenge Card to show.}
 */
data class ChallengeViewState(
    val challenges: Challenges?,
    val isLoading : Boolean,
    val error : Throwable?,
    val challengesRewardCap: UserRewardCap?,
    val uiSelection: PointCapUISelect?
)
