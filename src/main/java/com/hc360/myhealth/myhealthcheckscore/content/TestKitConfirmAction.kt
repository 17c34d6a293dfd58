/*
 * Hands DownloadIdle.Loaded to onConfirm and then hides the dialog by clearing the shared
 * visibility flag, in that order.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import androidx.compose.runtime.MutableState
import app.form.DownloadIdle

internal class TestKitConfirmAction(
    private val onConfirm: (DownloadIdle) -> Unit,
    private val dialogVisibleState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        onConfirm(DownloadIdle.Loaded)
        dialogVisibleState.value = false
    }
}
