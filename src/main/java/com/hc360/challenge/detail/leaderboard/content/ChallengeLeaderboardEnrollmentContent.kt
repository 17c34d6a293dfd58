/*
 * Callback that redraws the enrollment section through
 * ChallengeLeaderboardUi.ChallengeLeaderboardEnrollment, passing the four captured booleans and
 * the enrollment-change handler in the order they were stored.
 */
package com.hc360.challenge.detail.leaderboard.content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ChallengeLeaderboardEnrollmentContent(
    private val isEnrolled: Boolean,
    private val anyUserJoined: Boolean,
    private val showQuitButton: Boolean,
    private val showButtonDescription: Boolean,
    private val onEnrollmentChange: (Boolean) -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The composer's own flags are ignored; only the captured changed value, with bit 0 forced on,
     * reaches updateChangedFlags.
     */
    override fun invoke(composer: Composer, flags: Int) {
        ChallengeLeaderboardUi.ChallengeLeaderboardEnrollment(
            isEnrolled,
            anyUserJoined,
            showQuitButton,
            showButtonDescription,
            onEnrollmentChange,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
