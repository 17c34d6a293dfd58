/*
 * Click callback that builds ViewAllParticipants from the captured, possibly null name and passes
 * it to onNav.
 */
package com.hc360.challenge.detail.leaderboard.content

import app.challenge.leaderboard.ViewAllParticipants

internal final class ViewAllParticipantsClick(
    private val onNav: (Any) -> Unit,
    private val name: String?
) : Function0<Unit> {
    override fun invoke() {
        onNav.invoke(ViewAllParticipants(this.name))
    }
}
