/*
 * Single shared semantics block that sets the fixed content description Leave this challenge on
 * any node that receives it.
 */
package com.hc360.challenge.detail.leaderboard.content

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal object LeaveChallengeSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p: SemanticsPropertyReceiver) {
        p.contentDescription = "Leave this challenge"
    }
}
