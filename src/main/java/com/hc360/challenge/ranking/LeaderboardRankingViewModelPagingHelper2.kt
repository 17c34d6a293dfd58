/*
 * Identity mapping for a page of leaderboard positions: it returns the same list it receives, with
 * no filtering or reordering.
 */
package com.hc360.challenge.ranking

private class LeaderboardRankingViewModelPagingHelper2 : (List<com.hc360.entities.LeaderboardPosition>) -> List<com.hc360.entities.LeaderboardPosition> {
    override fun invoke(items: List<com.hc360.entities.LeaderboardPosition>): List<com.hc360.entities.LeaderboardPosition> {
        return items
    }
}
