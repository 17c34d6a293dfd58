/*
 * Closes the dialog by clearing the shared visibility flag, without calling any confirm callback.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import androidx.compose.runtime.MutableState

internal class TestKitDismissAction(
    private val dialogVisibleState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        dialogVisibleState.value = false
    }
}
