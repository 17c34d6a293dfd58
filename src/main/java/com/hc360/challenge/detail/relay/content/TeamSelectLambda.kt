/*
 * Adapts a team id callback to navigation arguments: each UUID it receives is wrapped in
 * JoinTeamFragmentArgs and passed to onSelect.
 */
package com.hc360.challenge.detail.relay.content

import app.challenge2.JoinTeamFragmentArgs
import java.util.UUID

internal class TeamSelectLambda(
    private val onSelect: (JoinTeamFragmentArgs) -> Unit
) : Function1<UUID, Unit> {
    override fun invoke(teamId: UUID) {
        val args = JoinTeamFragmentArgs(teamId)
        onSelect(args)
    }
}
