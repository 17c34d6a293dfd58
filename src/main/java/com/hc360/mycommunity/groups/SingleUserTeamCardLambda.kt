/*
 * Keeps one team and a preview click callback, then draws them with SingleUserTeamCard when
 * invoked during composition.
 */
package com.hc360.mycommunity.groups

import androidx.compose.runtime.Composable
import com.hc360.entities.Team
import java.util.UUID
import com.hc360.entities.TeamPreview

class SingleUserTeamCardLambda(
    private val team: Team,
    private val onClick: (TeamPreview) -> Unit,
) {
    @Composable
    operator fun invoke() {
        SingleUserTeamCard(team, onClick)
    }
}
