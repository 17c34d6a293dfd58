/*
 * Composable function object that renders TeamChallengeNotStartedInner with a caller-chosen
 * progressSize, the team, the id click callback and the users callback.
 */
package com.hc360.challenge.detail.common.teams

import androidx.compose.runtime.Composable
import com.hc360.entities.ChallengeTeam
import java.util.UUID
import app.navigation.actions2.UsersAction

internal class TeamChallengeNotStartedInnerUpdate(
    val progressSize: Float,
    val team: ChallengeTeam,
    val onClick: (UUID) -> Unit,
    val content: (UsersAction) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // All four stored values pass through unchanged, so one instance renders the same
        // arguments on every invocation.
        TeamChallengeNotStartedInner(
            progressSize = progressSize,
            team = team,
            onClick = onClick,
            content = content
        )
    }
}
