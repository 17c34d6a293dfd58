/*
 * Packages a team, task type, start date, users callback and change flags as a composable lambda
 * that forwards them to TeamListItem.myTeamChallengeStartedCompletedByMyTeam.
 */
package com.hc360.challenge.detail.common.teams

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.hc360.entities.ChallengeTeam
import com.hc360.entities.TaskType
import java.util.Date
import app.navigation.actions2.UsersAction

internal class MyTeamChallengeStartedCompletedByMyTeamContent(
    private val changed: Int,
    private val callback: (UsersAction) -> Unit,
    private val challengeTeam: ChallengeTeam,
    private val taskType: TaskType,
    private val startDate: Date
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, it: Int) {
        // The arguments go in a different order from the constructor's, and the stored flags are
        // passed on with the lowest bit set.
        TeamListItem.myTeamChallengeStartedCompletedByMyTeam(
            challengeTeam,
            startDate,
            taskType,
            callback,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
