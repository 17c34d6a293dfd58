/*
 * Composable slot for the body of one team row, built by the scaffold content for each row from
 * the relay, the team and its display index. Like the other slots it is skipped when the composer
 * allows; otherwise it picks one of two renderings of the team.
 */
package com.hc360.challenge.detail.relay.content

import androidx.compose.runtime.Composer
import com.hc360.challenge.detail.common.teams.myTeam
import com.hc360.entities.ChallengeRelay
import com.hc360.entities.ChallengeTeam

internal class ChallengeRelayTeamItemContent(
    private val relay: ChallengeRelay,
    private val team: ChallengeTeam,
    private val index: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The row content depends on whether the user belongs to any team
            if (relay.teams.any { it.isThisMyTeam }) {
                composer.startReplaceableGroup(-75022602)
                // When any team is flagged as the user's, every row shows that team's relay
                // progress; when none is, each row instead shows myTeam with the task type and its
                // row index.
                relayTeamProgress(team, composer, 8)
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-75022499)
                myTeam(
                    team,
                    relay.taskType,
                    index,
                    false,
                    composer,
                    3080
                )
                composer.endReplaceableGroup()
            }
        }
    }
}
