/*
 * Draws another participant's avatar in an app row item. The three-argument function object either
 * skips through childComposer or calls appAvatar with that participant's status, nickname and
 * avatar URL.
 */
package com.hc360.challenge.detail.common

import G.h
import Q.j_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.runtime.d_2
import com.hc360.entities.LeaderboardPosition
import com.hc360.uicommons.components.appAvatar
import kotlin.jvm.internal.Lambda
import v.J_2

internal class OtherLeaderboardPositionRowAvatar(
    @JvmField val position: LeaderboardPosition
) : Lambda<Unit>(3), (J_2, h, Int) -> Unit {
    /**
     * The parameter is masked with 0x51, which keeps bits 0, 4 and 6. A value of 80 masks to 80
     * and redraws, while 18 masks to 16 and may take the skip path if the composer agrees.
     */
    override fun invoke(
        appRowItemScope: J_2,
        childComposer: h,
        parameterChanged: Int
    ) {
        // Nothing changed and the composer is skipping: reuse the previous content
        if ((parameterChanged and 0x51) == 16 && (childComposer as d_2).d0()) {
            (childComposer as d_2).w0()
        } else {
            // The size modifier is a fixed 48f, the same as the current user's avatar, so both row
            // kinds line up.
            appAvatar(
                u_2.h(j_2.b, 48f),
                0.0f,
                position.challengeParticipant.status,
                position.challengeParticipant.nickname,
                position.challengeParticipant.avatarUrl,
                null,
                0L,
                childComposer,
                6,
                98
            )
        }
    }
}
