/*
 * Composable function object that renders TeamChallengeNotStarted from a team id, the team, an id
 * click callback and a users callback.
 */
package com.hc360.challenge.detail.common.teams

import androidx.compose.runtime.Composable
import com.hc360.entities.ChallengeTeam
import java.util.UUID
import app.navigation.actions2.UsersAction

internal class TeamChallengeNotStartedUpdate(
    val teamId: UUID,
    val team: ChallengeTeam,
    val onClick: (UUID) -> Unit,
    val content: (UsersAction) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // teamId is stored and passed separately from team; nothing here compares it with team.id.
        TeamChallengeNotStarted(
            teamId = teamId,
            team = team,
            onClick = onClick,
            content = content
        )
    }
}
