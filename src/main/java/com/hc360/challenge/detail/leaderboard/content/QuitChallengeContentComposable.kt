/*
 * Restart callback that redraws QuitChallengeContent; the changed flags come first in the call,
 * then composer, handler and the quitting flag.
 */
package com.hc360.challenge.detail.leaderboard.content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import enrollment.ChallengeEnrollmentAction

internal class QuitChallengeContentComposable(private val changed: Int, private val onAction: (ChallengeEnrollmentAction) -> Unit, private val isQuitting: Boolean) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Bit 0 is forced on, so 0x30 becomes 0x31 before updateChangedFlags.
        QuitChallengeContent(updateChangedFlags(changed or 1), composer, onAction, isQuitting)
    }
}
