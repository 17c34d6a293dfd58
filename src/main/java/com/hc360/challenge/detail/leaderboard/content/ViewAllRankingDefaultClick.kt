/*
 * Click callback that always passes ViewAllParticipants with a null argument to onNav.
 */
package com.hc360.challenge.detail.leaderboard.content

import app.challenge.leaderboard.ViewAllParticipants

internal final class ViewAllRankingDefaultClick(
    private val onNav: (Any) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onNav.invoke(ViewAllParticipants(null))
    }
}
