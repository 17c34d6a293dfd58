package com.hc360.challenge.detail.leaderboard.content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import enrollment.ChallengeEnrollmentAction
import leaderboard.LeaderboardUiState

internal class ChallengeLeaderboardComposable(private val onEvent: (Any) -> Unit, private val state: LeaderboardUiState, private val onAction: (ChallengeEnrollmentAction) -> Unit, private val onBack: () -> Unit, private val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Re-runs ChallengeLeaderboard with the captured arguments; changed or 1 forces
        // recomposition, and the incoming flags are ignored.
        ChallengeLeaderboard(onEvent, state, onAction, onBack, composer, updateChangedFlags(changed or 1))
    }
}
