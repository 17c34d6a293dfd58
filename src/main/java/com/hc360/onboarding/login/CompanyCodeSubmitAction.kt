package com.hc360.onboarding.login

import androidx.compose.material.z_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import login.ui.LoginEvent

private class CompanyCodeSubmitAction(
  private val onSubmit: (LoginEvent) -> Unit,
  private val scope: CoroutineScope,
  private val hostState: z_2,
) : () -> Unit {
  override fun invoke() {
    // The event is sent synchronously first; the hostState call runs later in the coroutine.
    onSubmit(LoginEvent.SubmitCompanyCode)
    scope.launch {
      hostState.l()
    }
  }
}
