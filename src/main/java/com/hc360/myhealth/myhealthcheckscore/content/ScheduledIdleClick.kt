/*
 * Sends the DownloadIdle.Idle action through onAction every time the click runs.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import app.form.BiometricOutcomesAction
import app.form.DownloadIdle

internal class ScheduledIdleClick(
    private val onAction: (BiometricOutcomesAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction(DownloadIdle.Idle)
    }
}
