/*
 * Callback that redraws one ChallengePodiumColumn from a position, a point count and a task type,
 * each possibly null, plus the mood flag.
 */
package com.hc360.challenge.detail.leaderboard.content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.hc360.entities.LeaderboardPosition
import com.hc360.entities.TaskType

internal class ChallengePodiumColumnComposable(private val position: LeaderboardPosition?, private val points: Int?, private val taskType: TaskType?, private val isMood: Boolean, private val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // changed or 1 sets the lowest bit, so 0 becomes 1 before updateChangedFlags.
        ChallengePodiumColumn(position, points, taskType, isMood, composer, updateChangedFlags(changed or 1))
    }
}
