/*
 * Same slot shape as ChallengeMapLambda2_3_3, but it draws TeamListItem.myTeam only while not
 * every checkpoint is completed. The flag comes from ChallengeMapLambda2 and is true for an empty
 * checkpoint list, so in that case nothing is drawn.
 */
package com.hc360.challenge.detail.map.content

import androidx.compose.runtime.d_2
import com.hc360.challenge.detail.common.teams.TeamListItem
import com.hc360.entities.ChallengeMap
import com.hc360.entities.ChallengeTeam
import runtime.UiComposer

internal class ChallengeMapLambda2_3_4(
    private val allCheckpointsCompleted: Boolean,
    private val map: ChallengeMap,
    private val team: ChallengeTeam,
    private val index: Int,
) : (UiComposer, Int) -> Unit {

    override fun invoke(composer: UiComposer, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as d_2).d0()) {
            composer.w0()
        } else {
            if (!allCheckpointsCompleted) {
                val taskType = map.taskType
                TeamListItem.myTeam(team, taskType, index, false, composer, 3080)
            }
        }
    }
}
