/*
 * Stores a date and an action callback and, on invoke, renders ScheduledPast with them as named
 * arguments.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import androidx.compose.runtime.Composable
import app.form.BiometricOutcomesAction
import java.util.Date

internal class ScheduledPastComposable(
    private val date: Date,
    private val onAction: (BiometricOutcomesAction) -> Unit,
) {
    @Composable
    operator fun invoke() {
        ScheduledPast(
            date = date,
            onAction = onAction,
        )
    }
}
