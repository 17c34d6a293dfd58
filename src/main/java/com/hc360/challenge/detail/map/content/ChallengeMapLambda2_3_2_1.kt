/*
 * Adapts the team action handler to a UUID callback that sends JoinTeam with the given team id on
 * every call.
 */
package com.hc360.challenge.detail.map.content

import challenge.ChallengeMapAction
import challenge.JoinTeam
import java.util.UUID

internal class ChallengeMapLambda2_3_2_1(
    private val onTeamInteract: (ChallengeMapAction) -> Unit,
) : (UUID) -> Unit {

    override fun invoke(teamId: UUID) {
        onTeamInteract(JoinTeam(teamId))
    }
}
