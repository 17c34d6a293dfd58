/*
 * A click handler that emits a DownloadResults action carrying the stored screening result id each
 * time it runs.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import app.form.BiometricOutcomesAction
import app.form.DownloadResults

internal class ProcessedDownloadClick(
    private val screeningResultId: Int,
    private val onAction: (BiometricOutcomesAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction(DownloadResults(screeningResultId))
    }
}
