/*
 * When invoked, navigates to the processed-result destination for the stored result's
 * screeningResultId.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import app.account.BeldaZaWrapperResult
import args.ActionBiometricScreeningProcessedResult

internal class ProcessedNavigationClick(
    private val result: BeldaZaWrapperResult?,
    private val onNavigate: (ActionBiometricScreeningProcessedResult) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // If result is null, the click does nothing and no navigation is sent.
        result?.let {
            onNavigate(
                ActionBiometricScreeningProcessedResult(
                    screeningResultId = it.screeningResultId
                )
            )
        }
    }
}
