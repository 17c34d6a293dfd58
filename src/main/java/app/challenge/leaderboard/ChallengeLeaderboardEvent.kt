package app.challenge.leaderboard

import app.challenge.interaction.ChallengeLeaderboardInteraction
import com.hc360.entities.ChallengeModalDialog

/** Events of the leaderboard challenge screen itself: its dialog, the retry and the ranking's "view all". */
sealed class ChallengeLeaderboardEvent : ChallengeLeaderboardInteraction {
    object OnDismissDialog : ChallengeLeaderboardEvent()

    object OnRetryFetch : ChallengeLeaderboardEvent()

    class OnShowDialog(val dialog: ChallengeModalDialog, val title: String) : ChallengeLeaderboardEvent()

    object OnViewAllClick : ChallengeLeaderboardEvent()
}
