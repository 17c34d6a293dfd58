/*
 * Marks the form as submitted by clearing focus first and then setting the shared submitted flag
 * to true.
 */
package com.hc360.myhealth.biometric.mibevel.content

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager as FocusRequestable

private class UploadSubmittedAction(
    private val formRegistry: FocusRequestable,
    private val submittedState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        formRegistry.clearFocusSafely()
        // This class only ever sets the flag to true and never resets it.
        submittedState.value = true
    }
}
