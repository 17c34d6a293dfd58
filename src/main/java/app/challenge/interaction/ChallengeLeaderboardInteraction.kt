package app.challenge.interaction

/** What the leaderboard challenge screen hands to ChallengeLeaderboardViewModel.onUserInteract. */
interface ChallengeLeaderboardInteraction
