/*
 * Turns a tap on one team card into a selection event by passing onSelect a TeamPreview built from
 * that team.
 */
package com.hc360.mycommunity.groups

import com.hc360.entities.Team
import com.hc360.entities.TeamPreview

class APairOfUserTeamsCardsClickLambda(
    private val onSelect: (TeamPreview) -> Unit,
    private val team: Team,
) : Function0<Unit> {
    override fun invoke() {
        // Only id, name and imageUrl are carried over into the preview.
        onSelect(
            TeamPreview(
                id = team.id,
                name = team.name,
                imageUrl = team.imageUrl,
            ),
        )
    }
}
