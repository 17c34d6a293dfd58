/*
 * Handles a team card click: a joined team goes to onPreviewClick as a TeamPreview built from its
 * id, name and image URL, and any other team sends only its id to onIdClick.
 */
package com.hc360.mycommunity.groups.components

import com.hc360.entities.Team
import com.hc360.entities.TeamPreview
import java.util.UUID

internal class TeamCardTeamCard1(
    private val team: Team,
    private val onPreviewClick: (TeamPreview) -> Unit,
    private val onIdClick: (UUID) -> Unit,
) : Function0<Unit> {

    override fun invoke() {
        if (team.isUserJoined) onPreviewClick(TeamPreview(team.id, team.name, team.imageUrl))
        else onIdClick(team.id)
    }
}
