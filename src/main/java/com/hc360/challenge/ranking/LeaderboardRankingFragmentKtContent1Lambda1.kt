/*
 * Turns an event callback into a no-argument action that sends LeaderboardRankingEvent.Refresh
 * each time it is invoked.
 */
package com.hc360.challenge.ranking

import app.leaderboard.LeaderboardRankingEvent

internal class LeaderboardRankingFragmentKtContent1Lambda1(
    private val onEvent: (LeaderboardRankingEvent) -> Unit,
) {
    operator fun invoke() {
        onEvent(LeaderboardRankingEvent.Refresh)
    }
}
