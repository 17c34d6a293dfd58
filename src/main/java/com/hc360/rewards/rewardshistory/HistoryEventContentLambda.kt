/*
 * Draws the reward chip for one History entry, passing its reward type and amount to
 * AppChipItemRewardHistory and null as the third argument.
 */
package com.hc360.rewards.rewardshistory

import app.account.History
import androidx.compose.runtime.Composer
import com.hc360.uicommons.components.*

internal class HistoryEventContentLambda(private val item: History) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        AppChipItemRewardHistory(
            item.rewardType,
            item.amount,
            null
        )
    }
}
