package com.hc360.challenge.detail.leaderboard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.hc360.challenge.R

/** The leaderboard challenge screen's ways out. */
object ChallengeLeaderboardFragmentDirections {
    /** To the full ranking of the challenge. */
    fun challengeLeaderboardToViewAllLeaderboard(): NavDirections =
        ActionOnlyNavDirections(R.id.challengeLeaderboardToViewAllLeaderboard)
}
