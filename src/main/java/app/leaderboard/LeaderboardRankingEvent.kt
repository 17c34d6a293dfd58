package app.leaderboard

/** What the leaderboard ranking screen hands to its view model. */
sealed class LeaderboardRankingEvent {
    /** Reloads the ranking from its first page. */
    object Refresh : LeaderboardRankingEvent()
}
