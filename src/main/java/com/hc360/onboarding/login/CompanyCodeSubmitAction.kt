/*
 * Submit handler for the company code sheet that sends the register event to the caller's action
 * callback and then hides the modal bottom sheet.
 */
package com.hc360.onboarding.login

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import login.ui.LoginAction
import login.ui.LoginEvent

@OptIn(ExperimentalMaterialApi::class)
private class CompanyCodeSubmitAction(
  private val onSubmit: (LoginAction) -> Unit,
  private val scope: CoroutineScope,
  private val hostState: ModalBottomSheetState,
) : () -> Unit {
  override fun invoke() {
    onSubmit(LoginEvent.Register)
    // The sheet's hide() suspends, so it is launched in the scope that was passed in.
    scope.launch {
      hostState.hide()
    }
  }
}
