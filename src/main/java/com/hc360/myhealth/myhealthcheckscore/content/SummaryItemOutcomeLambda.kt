/*
 * Holds an outcome summary, a highlighted flag and a date, and renders BiometricOutcomeSummaryItem
 * with all three when its composable invoke is called.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import androidx.compose.runtime.Composable
import app.account.OutcomeSummary
import java.util.Date

/** Compose lambda for body rendering of an [OutcomeSummary]. */
internal class SummaryItemOutcomeLambda(
    private val outcome: OutcomeSummary,
    private val highlighted: Boolean,
    private val date: Date,
) {
    @Composable
    operator fun invoke() {
        BiometricOutcomeSummaryItem(outcome, highlighted, date)
    }
}
