/*
 * Draws the teams empty state and makes it visible only when the view state's team list is empty.
 */
package com.hc360.mycommunity.groups

import androidx.compose.runtime.Composable
import com.hc360.mycommunity.groups.components.TeamsEmptyState
import teams.TeamsViewState

class TeamsContentEmptyStateLambda(
    private val teams: TeamsViewState,
) {
    @Composable
    operator fun invoke() {
        // The composable is always called, and its visibility is decided by the flag.
        TeamsEmptyState(
            visible = teams.teams.isEmpty(),
        )
    }
}
