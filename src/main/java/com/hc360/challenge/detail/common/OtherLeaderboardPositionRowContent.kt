/*
 * Holds the size, flags, position, task type and divider flag for one OtherLeaderboardPositionRow
 * call and replays them each time the object is invoked with a composer.
 */
package com.hc360.challenge.detail.common

import G.f0_2
import G.h
import com.hc360.entities.LeaderboardPosition
import com.hc360.entities.TaskType
import kotlin.jvm.internal.Lambda

internal class OtherLeaderboardPositionRowContent(
    @JvmField val size: Float,
    @JvmField val changedFlags: Int,
    @JvmField val position: LeaderboardPosition,
    @JvmField val taskType: TaskType,
    @JvmField val showDivider: Boolean
) : Lambda<Unit>(2), (h, Int) -> Unit {
    override fun invoke(composer: h, parameterChanged: Int) {
        // The call passes size, flags and composer ahead of the data fields, and changedFlags or 1
        // sets the lowest bit, so 8 becomes 9.
        OtherLeaderboardPositionRow(
            size,
            f0_2.a(changedFlags or 1),
            composer,
            position,
            taskType,
            showDivider
        )
    }
}
