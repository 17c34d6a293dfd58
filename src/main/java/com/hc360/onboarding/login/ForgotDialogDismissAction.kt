/*
 * Dismiss handler that runs the caller's dismiss callback and then clears the flag that keeps the
 * dialog shown.
 */
package com.hc360.onboarding.login

import androidx.compose.runtime.MutableState

private class ForgotDialogDismissAction(
  private val onDismiss: () -> Unit,
  private val dialogState: MutableState<Boolean>,
) : () -> Unit {
  override fun invoke() {
    onDismiss()
    dialogState.value = false
  }
}
