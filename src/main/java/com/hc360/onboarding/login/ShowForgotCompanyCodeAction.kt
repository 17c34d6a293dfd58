/*
 * Sets the shared dialog type to forgot company code and leaves every bottom sheet as it is.
 */
package com.hc360.onboarding.login

import androidx.compose.runtime.MutableState

private class ShowForgotCompanyCodeAction(
  private val dialogState: MutableState<DialogType>,
) : () -> Unit {
  override fun invoke() {
    dialogState.value = DialogType.FORGOT_COMPANY_CODE
  }
}
