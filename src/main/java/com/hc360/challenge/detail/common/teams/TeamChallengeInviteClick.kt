/*
 * Click handler that passes the captured team's id to onInvite each time it is invoked.
 */
package com.hc360.challenge.detail.common.teams

import com.hc360.entities.ChallengeTeam
import java.util.UUID

internal class TeamChallengeInviteClick(
    val onInvite: (UUID) -> Unit,
    val team: ChallengeTeam,
) : () -> Unit {
    override fun invoke() {
        onInvite(team.id)
    }
}
