/*
 * Wraps one LeaderboardRankingRow call in a two-argument function object whose fields hold every
 * row argument, so the row can be drawn again later from just a composer and an int.
 */
package com.hc360.challenge.detail.common

import G.f0_2
import G.h
import com.hc360.entities.LeaderboardPosition
import com.hc360.entities.TaskType
import kotlin.jvm.internal.Lambda

internal class LeaderboardRankingRowContent(
    @JvmField val taskType: TaskType,
    @JvmField val position: LeaderboardPosition,
    @JvmField val showDivider: Boolean,
    @JvmField val size: Float,
    @JvmField val isHighlighted: Boolean,
    @JvmField val changedFlags: Int,
    @JvmField val layoutId: Int
) : Lambda<Unit>(2), (h, Int) -> Unit {
    override fun invoke(composer: h, parameterChanged: Int) {
        // The arguments keep the field order, with the composer placed after isHighlighted;
        // changedFlags or 1 always sets the lowest bit, so 4 becomes 5 and 5 stays 5.
        LeaderboardRankingRow(
            taskType,
            position,
            showDivider,
            size,
            isHighlighted,
            composer,
            f0_2.a(changedFlags or 1),
            layoutId
        )
    }
}
