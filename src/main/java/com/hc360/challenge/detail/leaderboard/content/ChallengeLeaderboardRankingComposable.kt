package com.hc360.challenge.detail.leaderboard.content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import leaderboard.LeaderboardUiState

internal class ChallengeLeaderboardRankingComposable(private val state: LeaderboardUiState, private val onNav: (Any) -> Unit, private val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Re-runs ChallengeLeaderboardRanking with the captured state; changed or 1 forces the
        // re-run to recompose.
        ChallengeLeaderboardRanking(state, onNav, composer, updateChangedFlags(changed or 1))
    }
}
