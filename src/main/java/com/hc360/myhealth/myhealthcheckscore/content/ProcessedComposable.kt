/*
 * Holds a nullable wrapper result, a downloadEnabled flag, and navigation and action callbacks,
 * and renders Processed with them on invoke. The nullable result is passed straight through, so
 * Processed's result parameter accepts null.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import androidx.compose.runtime.Composable
import app.account.BeldaZaWrapperResult
import app.form.BiometricOutcomesAction
import args.ActionBiometricScreeningProcessedResult

internal class ProcessedComposable(
    private val onNavigate: (ActionBiometricScreeningProcessedResult) -> Unit,
    private val result: BeldaZaWrapperResult?,
    private val downloadEnabled: Boolean,
    private val onAction: (BiometricOutcomesAction) -> Unit,
) {
    @Composable
    operator fun invoke() {
        Processed(
            onNavigate = onNavigate,
            result = result,
            downloadEnabled = downloadEnabled,
            onAction = onAction,
        )
    }
}
