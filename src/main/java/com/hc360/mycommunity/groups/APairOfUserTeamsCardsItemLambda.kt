package com.hc360.mycommunity.groups

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.hc360.entities.Team
import com.hc360.mycommunity.groups.components.TeamCardContent

class APairOfUserTeamsCardsItemLambda(
    private val team: Team,
) {
    // Runs inside the row that lays out the pair, so each card takes an equal share.
    @Composable
    operator fun RowScope.invoke() {
        // aspectRatio(1f) keeps each card square, and equal weights split the row width evenly, so
        // both cards end up the same size.
        TeamCardContent(
            team,
            modifier = Modifier
                .aspectRatio(1f)
                .weight(1f, fill = true),
        )
    }
}
