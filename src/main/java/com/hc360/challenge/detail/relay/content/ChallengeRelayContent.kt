/*
 * Lays out the relay body in one full-width column: the user's own team block, picked by relay
 * status, then one card for each other team. Nothing is drawn until the challenge has loaded.
 */
package com.hc360.challenge.detail.relay.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.challenge2.ChallengeRelayViewState
import app.theme.Dimens
import com.hc360.challenge.detail.common.teams.TeamChallenge

/**
 * The relay race's body under its summary: the user's team first (its legs once the relay runs,
 * its members before), then the other teams; joining a team selects its position with [onSelect].
 */
@Composable
fun ChallengeRelayContent(
    viewState: ChallengeRelayViewState,
    onSelect: (Int) -> Unit,
    @Suppress("UNUSED_PARAMETER") onAction: (Boolean) -> Unit,
) {
    // Returns early with an empty composition while the view state has no challenge.
    val relay = viewState.challenge ?: return
    Column(Modifier.fillMaxWidth()) {
        // Only the first team flagged as the user's is used. With none flagged, both the block and
        // its spacer are skipped.
        val myTeam = relay.teams.firstOrNull { it.isThisMyTeam }
        if (myTeam != null) {
            // Ongoing and finished relays show progress. Any other status shows the
            // joined-but-not-started view.
            if (relay.status.isOngoing || relay.status.isFinished) {
                MyTeamChallengeRelayStarted(myTeam, myTeam.progress, relay.taskType)
            } else {
                MyTeamChallengeRelayNotStartedJoined(myTeam)
            }
            Spacer(Modifier.height(Dimens.spacingLarge))
        }
        // forEachIndexed keeps indices from the full list, the user's team included. With teams
        // [A, mine, C], tapping C calls onSelect(2).
        relay.teams.forEachIndexed { index, team ->
            if (!team.isThisMyTeam) {
                // Once the user has joined, joinedTeamId goes to every card. Otherwise each card
                // gets its own team id.
                TeamChallenge(
                    relay.joinedTeamId ?: team.id,
                    relay.status,
                    index,
                    relay.taskType,
                    team,
                    relay.pointsFirstPositionReward,
                    { onSelect(index) },
                    true,
                    {},
                    myTeamContent = {},
                    activeMyTeamContent = {},
                )
            }
        }
    }
}
