package com.hc360.onboarding.login

import androidx.compose.material.z_2
import androidx.compose.runtime.MutableState
import app.focus.FocusRequestable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class LoginSsoAction(
  private val handle: FocusRequestable,
  private val dialogState: MutableState<DialogType>,
  private val scope: CoroutineScope,
  private val hostState: z_2,
) : () -> Unit {
  override fun invoke() {
    clearFocusSafely(handle)
    // Set synchronously, so dialogState already holds LOGIN_SSO when the launched
    // toggleBottomSheet runs.
    dialogState.value = DialogType.LOGIN_SSO
    scope.launch {
      toggleBottomSheet(hostState)
    }
  }
}
