/*
 * Navigates from the leaderboard card to a detail screen. A joinable challenge opens its
 * participants list, and any other opens the ranking for its task type. Nothing is sent while no
 * challenge is loaded.
 */
package com.hc360.challenge.detail.leaderboard

import app.challenge.leaderboard.ActionLeaderboardRanking
import app.challenge.leaderboard.ActionParticipants
import app.navigation.actions2.NavigateAction

suspend fun ChallengeLeaderboardViewModel.onUserInteract() {
    viewStateFlow.value.challenge
        ?.let { challenge ->
            eventChannel.send(
                NavigateAction(
                    if (challenge.status.isJoinable) {
                        ActionParticipants(challenge.id)
                    } else {
                        ActionLeaderboardRanking(
                            taskType = challenge.taskType,
                            challengeId = challenge.id,
                        )
                    },
                ),
            )
        }
}
