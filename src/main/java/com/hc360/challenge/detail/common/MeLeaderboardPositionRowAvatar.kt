/*
 * Draws the current user's avatar inside an app row item. The three-argument function object
 * either takes the skip path through the composer or calls appAvatar with the participant's
 * status, nickname and avatar URL.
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

internal class MeLeaderboardPositionRowAvatar(
    @JvmField val position: LeaderboardPosition
) : Lambda<Unit>(3), (J_2, h, Int) -> Unit {
    /**
     * A mask of 0x51 keeps bits 0, 4 and 6, and only a result of 16 allows the skip. For example,
     * 16 or 18 gives 16 and can skip, while 17 gives 17 and always redraws.
     */
    override fun invoke(
        appRowItemScope: J_2,
        composer: h,
        parameterChanged: Int
    ) {
        // Nothing changed and the composer is skipping: reuse the previous content
        if ((parameterChanged and 0x51) == 16 && (composer as d_2).d0()) {
            (composer as d_2).w0()
        } else {
            // The avatar gets a fixed 48f size modifier, and each participant field is read fresh
            // from position on every draw.
            appAvatar(
                u_2.h(j_2.b, 48f),
                0.0f,
                position.challengeParticipant.status,
                position.challengeParticipant.nickname,
                position.challengeParticipant.avatarUrl,
                null,
                0L,
                composer,
                6,
                98
            )
        }
    }
}
