/*
 * Holds a team, a current index and a task type, and when invoked composes
 * MyTeamChallengeRelayStarted with them in that order.
 */
package com.hc360.challenge.detail.relay.content

import androidx.compose.runtime.Composable
import com.hc360.entities.ChallengeTeam
import com.hc360.entities.TaskType

internal class MyTeamChallengeRelayStarted2(private val team: ChallengeTeam, private val currentIndex: Int, private val taskType: TaskType) {
    @Composable
    operator fun invoke() {
        MyTeamChallengeRelayStarted(team, currentIndex, taskType)
    }
}
