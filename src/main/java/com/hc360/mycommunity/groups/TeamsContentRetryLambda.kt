/*
 * Turns a retry tap into a UserInteraction.Retry event sent through onAction.
 */
package com.hc360.mycommunity.groups

import teams.UserInteraction

class TeamsContentRetryLambda(
    private val onAction: (UserInteraction) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onAction(UserInteraction.Retry)
    }
}
