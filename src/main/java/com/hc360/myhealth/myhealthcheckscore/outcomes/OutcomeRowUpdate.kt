/*
 * Renders a single outcome as a BiometricOutcomeAllItem, using the same arguments AllOutcomesList
 * passes for each entry.
 */
package com.hc360.myhealth.myhealthcheckscore.outcomes

import androidx.compose.runtime.Composable
import app.account.AllOutcome
import java.util.Date

internal class OutcomeRowUpdate(
    private val outcome: AllOutcome,
    private val showDetails: Boolean,
    private val date: Date,
) {
    @Composable
    operator fun invoke() {
        val localOutcome = outcome
        BiometricOutcomeAllItem(
            localOutcome,
            showDetails,
            date,
        )
    }
}
