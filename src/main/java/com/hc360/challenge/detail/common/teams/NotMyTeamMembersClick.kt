/*
 * Click handler that turns a team into a UsersAction listing all its participants and hands it to
 * the listener; the action is rebuilt on every invocation.
 */
package com.hc360.challenge.detail.common.teams

import com.hc360.entities.ChallengeTeam
import convert.toUserView
import app.navigation.actions2.UsersAction

internal class NotMyTeamMembersClick(
    val listener: (UsersAction) -> Unit,
    val team: ChallengeTeam,
) : () -> Unit {
    override fun invoke() {
        // The title appends the participant count, so a team named Runners with 3 participants
        // gives Runners (3); friend ids become their string form.
        listener(
            UsersAction(
                users = team.participants.map { person -> person.toUserView() }.toTypedArray(),
                joinedFriendsIds = team.joinedFriendsIds.map { person -> person.toString() }.toTypedArray(),
                title = "${team.name} (${team.participants.size})"
            )
        )
    }
}
