/*
 * Composable slot for one team row's action area: it draws myTeamRelayActions for the team, with
 * the relay's completed checkpoint count and task type, only when showActions is false. So for any
 * one showActions value, this and the scaffold's checkpointsCompleted block are never both drawn.
 */
package com.hc360.challenge.detail.relay.content

import androidx.compose.runtime.Composer
import com.hc360.entities.ChallengeRelay
import com.hc360.entities.ChallengeTeam

internal class ChallengeRelayTeamActionsContent(
    private val showActions: Boolean,
    private val team: ChallengeTeam,
    private val relay: ChallengeRelay
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (showActions.not()) {
                this.team.myTeamRelayActions(
                    this.relay.completedCheckpoints,
                    this.relay.taskType,
                    composer,
                    8
                )
            }
        }
    }
}
