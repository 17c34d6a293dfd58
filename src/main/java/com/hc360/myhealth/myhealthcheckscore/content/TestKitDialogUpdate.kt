/*
 * Composable wrapper that forwards the visibility state, the dialog data and the confirm callback
 * to TestKitDialog.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.form.DownloadIdle
import app.nav.args.TestKitViewState

internal class TestKitDialogUpdate(
    private val dialogVisibleState: MutableState<Boolean>,
    private val onConfirm: (DownloadIdle) -> Unit,
    private val dialogData: TestKitViewState,
) {
    @Composable
    operator fun invoke() {
        // The arguments go out in a different order from the constructor: data comes before
        // onConfirm.
        TestKitDialog(
            dialogVisibleState,
            dialogData,
            onConfirm,
        )
    }
}
