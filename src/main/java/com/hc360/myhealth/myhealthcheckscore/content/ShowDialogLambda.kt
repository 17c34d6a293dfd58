/*
 * Callback that shows a dialog by writing true to the shared dialogVisible state.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import androidx.compose.runtime.MutableState

/** Sets [dialogVisible] to true. */
internal class ShowDialogLambda(
    private val dialogVisible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        dialogVisible.value = true
    }
}
