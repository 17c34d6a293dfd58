package com.hc360.mycommunity.groups

import androidx.compose.runtime.Composable
import com.hc360.entities.Team
import java.util.UUID

/**
 * Binds the teams and click handler so UserTeamsGrid can be called with no arguments.
 */
class UserTeamsGridLambda(
    private val teams: List<Team>,
    private val onClick: (UUID) -> Unit,
) {
    @Composable
    operator fun invoke() {
        UserTeamsGrid(teams, onClick)
    }
}
