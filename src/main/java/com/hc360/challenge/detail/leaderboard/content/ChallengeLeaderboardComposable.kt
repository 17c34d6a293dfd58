/*
 * Restart callback that redraws ChallengeLeaderboard with the captured event handler, view state,
 * navigation handler and back handler, in that order.
 */
package com.hc360.challenge.detail.leaderboard.content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.NavDirections
import app.challenge.interaction.ChallengeLeaderboardInteraction
import app.challenge.leaderboard.ChallengeLeaderboardViewState

internal class ChallengeLeaderboardComposable(private val onEvent: (ChallengeLeaderboardInteraction) -> Unit, private val viewState: ChallengeLeaderboardViewState, private val onNavigate: (NavDirections) -> Unit, private val onBack: () -> Unit, private val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The flags argument is not used; the stored changed value gets its lowest bit set (for
        // example 4 becomes 5) and then passes through updateChangedFlags.
        ChallengeLeaderboard(onEvent, viewState, onNavigate, onBack, composer, updateChangedFlags(changed or 1))
    }
}
