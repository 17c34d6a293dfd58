/*
 * Click callback that sends the QUIT enrollment action to the captured onAction handler.
 */
package com.hc360.challenge.detail.leaderboard.content

import enrollment.ChallengeEnrollmentAction

internal class QuitChallengeClick(private val onAction: (ChallengeEnrollmentAction) -> Unit) : Function0<Unit> {
    override fun invoke() {
        onAction(ChallengeEnrollmentAction.QUIT)
    }
}
