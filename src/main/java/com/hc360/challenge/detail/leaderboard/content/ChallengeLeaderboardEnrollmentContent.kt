package com.hc360.challenge.detail.leaderboard.content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import enrollment.ChallengeEnrollmentAction

internal class ChallengeLeaderboardEnrollmentContent(
    private val isJoined: Boolean,
    private val isInvited: Boolean,
    private val isJoining: Boolean,
    private val isQuitting: Boolean,
    private val onAction: (ChallengeEnrollmentAction) -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Re-runs ChallengeLeaderboardEnrollment with the captured arguments. The incoming flags are
     * ignored; changed or 1 sets the low bit, which forces the re-run to recompose.
     */
    override fun invoke(composer: Composer, flags: Int) {
        ChallengeLeaderboardEnrollment(
            isJoined,
            isInvited,
            isJoining,
            isQuitting,
            onAction,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
