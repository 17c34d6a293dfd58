/*
 * Callback that redraws ChallengePodium with three nullable positions and their point values,
 * paired by argument order: first with firstPoints, second with secondPoints, third with
 * thirdPoints.
 */
package com.hc360.challenge.detail.leaderboard.content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.hc360.entities.LeaderboardPosition
import com.hc360.entities.TaskType

internal class ChallengePodiumComposable(private val first: LeaderboardPosition?, private val second: LeaderboardPosition?, private val third: LeaderboardPosition?, private val firstPoints: Int?, private val secondPoints: Int?, private val thirdPoints: Int?, private val taskType: TaskType?, private val isMood: Boolean, private val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The stored changed value with bit 0 set is passed on; the composer's own flags are
        // discarded.
        ChallengePodium(first, second, third, firstPoints, secondPoints, thirdPoints, taskType, isMood, composer, updateChangedFlags(changed or 1))
    }
}
