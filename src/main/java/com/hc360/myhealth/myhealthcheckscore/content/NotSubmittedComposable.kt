/*
 * Carries a date, a scheduler source type, a url and two callbacks, onAction and
 * onSchedulerAction, and forwards all five to NotSubmitted on invoke.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import androidx.compose.runtime.Composable
import app.form.BiometricOutcomesAction
import com.hc360.entities.BiometricSchedulerSourceType
import java.util.Date

internal class NotSubmittedComposable(
    private val onAction: (BiometricOutcomesAction) -> Unit,
    private val date: Date,
    private val sourceType: BiometricSchedulerSourceType,
    private val url: String,
    private val onSchedulerAction: (BiometricOutcomesAction) -> Unit,
) {
    @Composable
    operator fun invoke() {
        NotSubmitted(
            onAction = onAction,
            date = date,
            sourceType = sourceType,
            url = url,
            onSchedulerAction = onSchedulerAction,
        )
    }
}
