/*
 * Immutable snapshot of the leaderboard screen: separate loading flags for the screen, for joining
 * and for quitting, an optional error and challenge, and lists of positions and participants, each
 * stored with its own count.
 */
package app.challenge.leaderboard

import com.hc360.entities.ChallengeModalDialog
import com.hc360.entities.ChallengeParticipant
import com.hc360.entities.LeaderboardPosition
import app.account.ChallengeLeaderboard

data class ChallengeLeaderboardViewState(
    val isLoading: Boolean,
    val modalDialog: ChallengeModalDialog,
    val error: Throwable?,
    val isJoiningLoading: Boolean,
    val isQuitLoading: Boolean,
    val challenge: ChallengeLeaderboard?,
    val positions: List<LeaderboardPosition>,
    val positionsCount: Int,
    val participants: List<ChallengeParticipant>,
    val participantsCount: Int
)
