/*
 * Composable function object that renders TeamChallengeNotStartedInner for a team with its id
 * click callback and users callback.
 */
package com.hc360.challenge.detail.common.teams

import androidx.compose.runtime.Composable
import com.hc360.entities.ChallengeTeam
import java.util.UUID
import app.navigation.actions2.UsersAction

internal class TeamChallengeNotStartedBody(
    val team: ChallengeTeam,
    val onClick: (UUID) -> Unit,
    val content: (UsersAction) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // progressSize is fixed at 0f here, whereas the inner update variant takes it from its
        // constructor.
        TeamChallengeNotStartedInner(
            progressSize = 0f,
            team = team,
            onClick = onClick,
            content = content
        )
    }
}
