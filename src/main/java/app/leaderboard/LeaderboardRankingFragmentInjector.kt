package app.leaderboard

import com.hc360.challenge.ranking.LeaderboardRankingFragment

/**
 * Injects LeaderboardRankingFragment; implemented by the app's fragment component.
 */
interface LeaderboardRankingFragmentInjector {
    fun injectLeaderboardRankingFragment(fragment: LeaderboardRankingFragment)
}
