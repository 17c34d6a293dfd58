/*
 * Keeps the view state, the callbacks and the selected id, then draws UserJoinedTeams with them.
 */
package com.hc360.mycommunity.groups

import androidx.compose.runtime.Composable
import teams.TeamsViewState
import java.util.UUID
import com.hc360.entities.TeamPreview

class UserJoinedTeamsLambda(
    private val teamsState: TeamsViewState,
    private val onClick: (TeamPreview) -> Unit,
    private val onRetry: () -> Unit,
    private val selectedId: Int?,
) {
    @Composable
    operator fun invoke() {
        // The arguments are positional and onViewAll is left out, so it stays at its default.
        UserJoinedTeams(teamsState, onClick, onRetry, selectedId)
    }
}
