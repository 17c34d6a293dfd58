package app.challenge.leaderboard

import app.challenge.interaction.ChallengeLeaderboardInteraction

/** A leaderboard interaction that leads to another screen. */
abstract class ChallengeNavAction : ChallengeLeaderboardInteraction
