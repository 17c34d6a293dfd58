/*
 * Keeps a team list and a preview click callback, then draws them with APairOfUserTeamsCards when
 * invoked during composition.
 */
package com.hc360.mycommunity.groups

import androidx.compose.runtime.Composable
import com.hc360.entities.Team
import com.hc360.entities.TeamPreview

class APairOfUserTeamsCardsLambda(
    private val teams: List<Team>,
    private val onClick: (TeamPreview) -> Unit,
) {
    @Composable
    operator fun invoke() {
        APairOfUserTeamsCards(teams, onClick)
    }
}
