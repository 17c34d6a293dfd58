package app.challenge.leaderboard

import com.hc360.challenge.detail.leaderboard.ChallengeLeaderboardFragment

/**
 * Injects ChallengeLeaderboardFragment; implemented by the app's fragment component (its
 * injectChallengeLeaderboardFragment).
 */
interface ChallengeLeaderboardFragmentInjector {
    fun inject(fragment: ChallengeLeaderboardFragment)

    fun injectChallengeLeaderboardFragment(fragment: ChallengeLeaderboardFragment)
}
