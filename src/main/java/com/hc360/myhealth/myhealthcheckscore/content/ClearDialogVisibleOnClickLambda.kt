/*
 * Click callback that hides a dialog by writing false to dialogVisible; the biometric outcomes OK
 * button uses it as its handler.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import androidx.compose.runtime.MutableState

/** Clears [dialogVisible] when clicked. */
internal class ClearDialogVisibleOnClickLambda(
    private val dialogVisible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        dialogVisible.value = false
    }
}
