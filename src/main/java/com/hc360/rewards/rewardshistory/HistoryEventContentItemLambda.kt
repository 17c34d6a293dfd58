/*
 * Wraps one History entry as a Composer-taking function that draws HistoryEventContent for it.
 */
package com.hc360.rewards.rewardshistory

import app.account.History
import androidx.compose.runtime.Composer

internal class HistoryEventContentItemLambda(private val item: History) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        HistoryEventContent(item)
    }
}
