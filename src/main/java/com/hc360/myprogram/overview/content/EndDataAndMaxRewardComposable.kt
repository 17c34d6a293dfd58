/*
 * Holds the arguments for endDataAndMaxReward so that call can be run again later as a Compose
 * restart lambda.
 */
package com.hc360.myprogram.overview.content

import app.account.RewardTracker
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import java.util.Date

internal class EndDataAndMaxRewardComposable(
    private val endDate: Date,
    private val maxReward: Int,
    private val data: RewardTracker,
    private val changedFlags: Int
) : Function2<Composer?, Int, Unit> {
    override operator fun invoke(composer: Composer?, changed: Int) {
        // Sets the lowest bit of the captured flags; updateChangedFlags then adjusts them for this
        // call.
        val i = changedFlags or 0x1
        val tmpChanged = updateChangedFlags(i)

        endDataAndMaxReward(
            endDate = endDate,
            maxReward = maxReward,
            data = data,
            composer = composer,
            changed = tmpChanged
        )
    }
}
