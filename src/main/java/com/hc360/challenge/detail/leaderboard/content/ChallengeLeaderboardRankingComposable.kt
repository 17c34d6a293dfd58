/*
 * Callback that redraws ChallengeLeaderboardRanking from the captured view state and event handler
 * each time it is invoked.
 */
package com.hc360.challenge.detail.leaderboard.content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.challenge.interaction.ChallengeLeaderboardInteraction
import app.challenge.leaderboard.ChallengeLeaderboardViewState

internal class ChallengeLeaderboardRankingComposable(private val viewState: ChallengeLeaderboardViewState, private val onEvent: (ChallengeLeaderboardInteraction) -> Unit, private val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Only the stored changed flags, with bit 0 forced on, reach the call; the flags parameter
        // is unused.
        ChallengeLeaderboardRanking(viewState, onEvent, composer, updateChangedFlags(changed or 1))
    }
}
