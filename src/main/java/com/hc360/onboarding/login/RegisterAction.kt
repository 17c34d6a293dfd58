/*
 * Register handler that selects the register dialog type and then toggles the modal bottom sheet
 * from a coroutine, like the SSO action but without clearing focus.
 */
package com.hc360.onboarding.login

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
private class RegisterAction(
  private val dialogState: MutableState<DialogType>,
  private val scope: CoroutineScope,
  private val hostState: ModalBottomSheetState,
) : () -> Unit {
  override fun invoke() {
    dialogState.value = DialogType.REGISTER
    scope.launch {
      toggleBottomSheet( hostState)
    }
  }
}
