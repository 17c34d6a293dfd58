package challenges

import androidx.navigation.NavDirections
import app.navigation3.ActionChallengeLeaderboardFragment
import com.hc360.entities.ChallengeModalDialog
import java.util.UUID

/**
 * Opens the leaderboard of challenge [challengeId] with no result dialog on top.
 */
fun challengeLeaderboardDirections(challengeId: UUID): NavDirections =
    ActionChallengeLeaderboardFragment(challengeId, ChallengeModalDialog.NONE)
