/*
 * Keeps a date and an action callback and, when invoked during composition, renders Declined with
 * both values passed straight through.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import androidx.compose.runtime.Composable
import app.form.BiometricOutcomesAction
import java.util.Date

internal class DeclinedComposable(
    private val date: Date,
    private val onAction: (BiometricOutcomesAction) -> Unit,
) {
    @Composable
    operator fun invoke() {
        Declined(
            date = date,
            onAction = onAction,
        )
    }
}
