/*
 * Builds a UsersAction from every team participant as a user view, the joined friend ids as
 * strings, and a title carrying the participant count.
 */
package com.hc360.challenge.detail.common.teams

import com.hc360.entities.ChallengeTeam
import convert.toUserView
import app.navigation.actions2.UsersAction

internal class TeamChallengeMembersClick(
    val listener: (UsersAction) -> Unit,
    val team: ChallengeTeam,
) : () -> Unit {
    override fun invoke() {
        // An empty team still calls the listener, with empty arrays and a title ending in (0).
        listener(
            UsersAction(
                users = team.participants.map { person -> person.toUserView() }.toTypedArray(),
                joinedFriendsIds = team.joinedFriendsIds.map { person -> person.toString() }.toTypedArray(),
                title = "${team.name} (${team.participants.size})"
            )
        )
    }
}
