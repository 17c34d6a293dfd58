package com.hc360.challenge.detail.relay.content

import androidx.compose.runtime.Composable
import com.hc360.entities.ChallengeTeam

/**
 * Object form of MyTeamChallengeRelayNotStartedJoined. It passes the team on unchanged.
 */
internal class MyTeamChallengeRelayNotStartedJoined2(private val team: ChallengeTeam) {
    @Composable
    operator fun invoke() {
        val challengeTeam = team
        MyTeamChallengeRelayNotStartedJoined(challengeTeam)
    }
}
