/*
 * Wraps MyTeamOrWinnerTeam in a (Composer, Int) lambda that ignores its own Int, sets the lowest
 * bit of changed before updateChangedFlags, and forwards the List<() -> Unit> named participants
 * as the final argument.
 */
package com.hc360.challenge.detail.common.teams

import app.navigation.actions2.UsersAction
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.hc360.entities.ChallengeTeam
import com.hc360.entities.TaskType

fun MyTeamOrWinnerTeamKtMyTeamOrWinnerTeam2(
    points: Int?,
    team: ChallengeTeam,
    count: Int,
    changed: Int,
    onClick: (UsersAction) -> Unit,
    type: TaskType,
    participants: List<() -> Unit>,
): (Composer, Int) -> Unit = { composer, _ ->
    MyTeamOrWinnerTeam(
        count,
        updateChangedFlags(
            changed or 1
        ),
        composer,
        onClick,
        team,
        type,
        points,
        participants
    )
}
