/*
 * Holds an outcome and a date and renders ActiveTierView from them each time its composable invoke
 * operator is called.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import androidx.compose.runtime.Composable
import app.account.AllOutcome
import java.util.Date

/** Compose lambda for [ActiveTierView]. */
internal class ActiveTierViewLambda(
    private val outcome: AllOutcome,
    private val date: Date,
) {
    @Composable
    operator fun invoke() {
        ActiveTierView(outcome, date)
    }
}
