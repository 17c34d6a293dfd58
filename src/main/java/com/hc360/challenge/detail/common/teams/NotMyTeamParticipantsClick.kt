/*
 * Click handler like the team members one, except that the users shown come from a separately
 * supplied participants list rather than from the team.
 */
package com.hc360.challenge.detail.common.teams

import com.hc360.entities.ChallengeParticipant
import com.hc360.entities.ChallengeTeam
import convert.toUserView
import app.navigation.actions2.UsersAction

internal class NotMyTeamParticipantsClick(
    val listener: (UsersAction) -> Unit,
    val team: ChallengeTeam,
    val participants: ArrayList<ChallengeParticipant>,
) : () -> Unit {
    override fun invoke() {
        // Only the name and friend ids come from team; the title count is participants.size, so a
        // team of 10 given a list of 4 gives Name (4).
        listener(
            UsersAction(
                users = participants.map { person -> person.toUserView() }
                    .toTypedArray(),
                joinedFriendsIds = team.joinedFriendsIds.map { person -> person.toString() }.toTypedArray(),
                title = "${team.name} (${participants.size})"
            )
        )
    }
}
