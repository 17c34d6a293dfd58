/*
 * Wraps a date as a Composer-taking function that draws DateSeparatorContent for that date.
 */
package com.hc360.rewards.rewardshistory

import androidx.compose.runtime.Composer
import java.util.Date

internal class DateSeparatorContentLambda(private val date: Date) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        DateSeparatorContent(date)
    }
}
