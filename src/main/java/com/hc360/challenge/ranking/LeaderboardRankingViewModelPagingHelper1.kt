/*
 * Loads one page of leaderboard positions for the view model's challenge from its repository,
 * asking for 20 entries per page.
 */
package com.hc360.challenge.ranking

private class LeaderboardRankingViewModelPagingHelper1(private val viewModel: com.hc360.challenge.ranking.LeaderboardRankingViewModel) {
    suspend operator fun invoke(page: Int): List<com.hc360.entities.LeaderboardPosition> =
        viewModel.repository.getLeaderboardPositions(viewModel.challengeId, page, 20)
}
