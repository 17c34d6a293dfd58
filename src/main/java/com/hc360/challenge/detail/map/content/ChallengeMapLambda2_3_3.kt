/*
 * Composable content slot for one team row. When the check on changed and d0() does not take the
 * w0 path, it draws TeamListItem.myTeam for the captured team, passing the map's task type and the
 * row index from the team loop.
 */
package com.hc360.challenge.detail.map.content

import androidx.compose.runtime.d_2
import com.hc360.challenge.detail.common.teams.TeamListItem
import com.hc360.entities.ChallengeMap
import com.hc360.entities.ChallengeTeam
import runtime.UiComposer

internal class ChallengeMapLambda2_3_3(
    private val map: ChallengeMap,
    private val team: ChallengeTeam,
    private val index: Int,
) : (UiComposer, Int) -> Unit {

    override fun invoke(composer: UiComposer, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as d_2).d0()) {
            composer.w0()
        } else {
            val taskType = map.taskType
            TeamListItem.myTeam(team, taskType, index, false, composer, 3080)
        }
    }
}
