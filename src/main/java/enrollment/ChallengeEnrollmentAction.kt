package enrollment

import app.challenge.interaction.ChallengeLeaderboardInteraction

/** The enrollment buttons of a leaderboard challenge: join it, quit it, or the screen's own action. */
enum class ChallengeEnrollmentAction : ChallengeLeaderboardInteraction {
    JOIN,
    QUIT,
    SCREEN_ACTION,
}
