/*
 * Returns a click callback that, when run, converts each participant with toUserView, turns
 * joinedFriendsIds into strings, and sends both to onClick in a UsersAction. The action's title
 * combines the team name and participant count, for example "Blue (3)" for three participants.
 */
package com.hc360.challenge.detail.common.teams

import app.navigation.actions2.UsersAction
import com.hc360.entities.ChallengeParticipant
import com.hc360.entities.ChallengeTeam
import convert.toUserView

fun MyTeamOrWinnerTeamKtMyTeamOrWinnerTeam1_1_1_2(
    onClick: (UsersAction) -> Unit,
    team: ChallengeTeam,
    participants: List<ChallengeParticipant>,
): () -> Unit = {
    val title = "${team.name} (${participants.size})"
    val users = participants.map { it.toUserView() }.toTypedArray()
    val joinedFriendsIds = team.joinedFriendsIds.map { it.toString() }.toTypedArray()
    onClick(
        UsersAction(
            users,
            joinedFriendsIds,
            title
        )
    )
}
