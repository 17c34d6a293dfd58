/*
 * Click callback that sends the SCREEN_ACTION enrollment action to the captured onAction handler
 * each time it is invoked.
 */
package com.hc360.challenge.detail.leaderboard.content

import enrollment.ChallengeEnrollmentAction

internal class ChallengeEnrollmentClick(private val onAction: (ChallengeEnrollmentAction) -> Unit) : Function0<Unit> {
    override fun invoke() {
        val tmp = ChallengeEnrollmentAction.SCREEN_ACTION
        onAction(tmp)
    }
}
