/*
 * Holds every argument TeamChallenge takes, from status, count, task type and progress to
 * callbacks and two composable slots, in one composable function object. Invoking it renders
 * TeamChallenge with those values.
 */
package com.hc360.challenge.detail.common.teams

import androidx.compose.runtime.Composable
import com.hc360.entities.ChallengeStatus
import com.hc360.entities.ChallengeTeam
import com.hc360.entities.TaskType
import java.util.UUID
import app.navigation.actions2.UsersAction

/**
 * topContent and bottomContent are composable lambdas that this class only passes along; it never
 * invokes them itself.
 */
internal class TeamChallengeUpdate(
    val teamId: UUID,
    val status: ChallengeStatus,
    val count: Int,
    val taskType: TaskType,
    val team: ChallengeTeam,
    val progress: Int?,
    val onClick: (UUID) -> Unit,
    val enabled: Boolean,
    val content: (UsersAction) -> Unit,
    val friends: List<UUID>,
    val topContent: @Composable () -> Unit,
    val bottomContent: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments are passed by name and unchanged, with progress possibly null.
        TeamChallenge(
            teamId = teamId,
            status = status,
            count = count,
            taskType = taskType,
            team = team,
            progress = progress,
            onClick = onClick,
            enabled = enabled,
            content = content,
            friends = friends,
            topContent = topContent,
            bottomContent = bottomContent
        )
    }
}
