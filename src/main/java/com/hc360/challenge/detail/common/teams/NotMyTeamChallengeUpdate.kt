/*
 * Wraps a NotMyTeamChallenge call in an object that is itself a composable function, holding the
 * team, enabled flag, count, task type and users callback for later invocation.
 */
package com.hc360.challenge.detail.common.teams

import androidx.compose.runtime.Composable
import com.hc360.entities.ChallengeTeam
import com.hc360.entities.TaskType
import app.navigation.actions2.UsersAction

internal class NotMyTeamChallengeUpdate(
    val team: ChallengeTeam,
    val enabled: Boolean,
    val count: Int,
    val taskType: TaskType,
    val content: (UsersAction) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each invocation forwards every stored value to NotMyTeamChallenge unchanged and by name.
        NotMyTeamChallenge(
            team = team,
            enabled = enabled,
            count = count,
            taskType = taskType,
            content = content
        )
    }
}
