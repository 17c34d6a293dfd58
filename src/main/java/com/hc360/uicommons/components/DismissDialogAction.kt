/*
 * A zero-argument action that hides a dialog by setting the caller's showDialog state to false.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.MutableState

internal class DismissDialogAction(
    private val showDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showDialog.value = false
    }
}
