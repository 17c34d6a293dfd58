/*
 * SSO login handler that clears text field focus, marks the shared dialog type as SSO login, and
 * then toggles the modal bottom sheet from a coroutine.
 */
package com.hc360.onboarding.login

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
private class LoginSsoAction(
  private val handle: FocusManager,
  private val dialogState: MutableState<DialogType>,
  private val scope: CoroutineScope,
  private val hostState: ModalBottomSheetState,
) : () -> Unit {
  override fun invoke() {
    handle.clearFocus()
    // The type is set before the toggle so the sheet holds SSO content when it opens.
    dialogState.value = DialogType.LOGIN_SSO
    scope.launch {
      toggleBottomSheet(hostState)
    }
  }
}
