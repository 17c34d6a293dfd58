/*
 * Click callback that passes the OnViewAllClick leaderboard event object to a handler that accepts
 * any value.
 */
package com.hc360.challenge.detail.leaderboard.content

import app.challenge.leaderboard.ChallengeLeaderboardEvent.OnViewAllClick as LeaderboardClickEvent

internal class LeaderboardEventClick(private val onEvent: (Any) -> Unit) : Function0<Unit> {
    override fun invoke() {
        val tmp = LeaderboardClickEvent
        onEvent(tmp)
    }
}
