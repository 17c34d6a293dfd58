/*
 * Holds the inputs for TeamChallengeFinished, including a nullable progress and a list of friend
 * ids, in a composable function object that renders that composable when invoked.
 */
package com.hc360.challenge.detail.common.teams

import androidx.compose.runtime.Composable
import com.hc360.entities.ChallengeTeam
import com.hc360.entities.TaskType
import java.util.UUID
import app.navigation.actions2.UsersAction

internal class TeamChallengeFinishedUpdate(
    val count: Int,
    val team: ChallengeTeam,
    val progress: Int?,
    val taskType: TaskType,
    val content: (UsersAction) -> Unit,
    val friends: List<UUID>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // progress is passed through as given, null included; nothing here supplies a default or
        // limits its range.
        TeamChallengeFinished(
            count = count,
            team = team,
            progress = progress,
            taskType = taskType,
            content = content,
            friends = friends
        )
    }
}
