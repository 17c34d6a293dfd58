/*
 * Plain callback that hides a dialog by writing false to the shared dialogVisible state.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import androidx.compose.runtime.MutableState

/** Clears [dialogVisible]. */
internal class ClearDialogVisibleLambda(
    private val dialogVisible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        dialogVisible.value = false
    }
}
