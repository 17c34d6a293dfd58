/*
 * Holds team state, an action callback and a no-argument lambda, then forwards all three unchanged
 * to TeamDetailContent when invoked.
 */
package com.hc360.mycommunity.groups.detail

import androidx.compose.runtime.Composable
import app.teamdetail.TeamAction
import app.teamdetail.TeamDetailViewState

internal class TeamDetailContent4(
    private val teamState: TeamDetailViewState,
    private val onAction: (TeamAction) -> Unit,
    private val content: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        TeamDetailContent(teamState, onAction, content)
    }
}
