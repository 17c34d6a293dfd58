/*
 * Semantics block that sets the content description to Accept Invitation when accept is true and
 * to Join this Challenge otherwise.
 */
package com.hc360.challenge.detail.leaderboard.content

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class EnrollmentAcceptLabelSemantics(private val accept: Boolean) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p: SemanticsPropertyReceiver) {
        p.contentDescription = if (accept) "Accept Invitation" else "Join this Challenge"
    }
}
