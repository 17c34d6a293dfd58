/*
 * Wraps MyTeam in a (Composer, Int) lambda that ignores its own Int, sets the lowest bit of
 * changed before updateChangedFlags, and passes team, type, count, showProgress, composer and the
 * flags in that order.
 */
package com.hc360.challenge.detail.common.teams

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.hc360.entities.ChallengeTeam
import com.hc360.entities.TaskType

fun MyTeamKtMyTeam2(
    count: Int,
    changed: Int,
    team: ChallengeTeam,
    type: TaskType,
    showProgress: Boolean,
): (Composer, Int) -> Unit = { composer, _ ->
    MyTeam(
        team,
        type,
        count,
        showProgress,
        composer,
        updateChangedFlags(
            changed or 1
        )
    )
}
