/*
 * Wraps an action callback as a no-argument function that always sends TeamAction.Back.
 */
package com.hc360.mycommunity.groups.detail

import app.teamdetail.TeamAction

internal class TeamDetailContent1_1(
    private val onAction: (TeamAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction(TeamAction.Back)
    }
}
