/*
 * Reloads content whenever a challenge-changed event arrives.
 */
package com.hc360.challenge.detail.leaderboard

import app.events.AppEventBus
import kotlinx.coroutines.flow.collectLatest

suspend fun ChallengeLeaderboardViewModel.setupPipelines() {
    // collectLatest cancels an unfinished reload when a newer event arrives.
    AppEventBus.challengeUpdated.collectLatest { loadOrReload() }
}
