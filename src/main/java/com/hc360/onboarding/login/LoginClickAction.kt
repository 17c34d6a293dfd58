/*
 * Login button handler that removes focus from any text field before it sends the login event to
 * the callback.
 */
package com.hc360.onboarding.login

import androidx.compose.ui.focus.FocusManager
import login.ui.LoginAction
import login.ui.LoginEvent

private class LoginClickAction(
  private val handle: FocusManager,
  private val onNavigate: (LoginAction) -> Unit,
) : () -> Unit {
  override fun invoke() {
    handle.clearFocus()
    onNavigate(LoginEvent.Login)
  }
}
