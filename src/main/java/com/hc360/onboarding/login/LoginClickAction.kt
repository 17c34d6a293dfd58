package com.hc360.onboarding.login

import app.focus.FocusRequestable
import login.ui.LoginEvent

private class LoginClickAction(
  private val handle: FocusRequestable,
  private val onNavigate: (LoginEvent) -> Unit,
) : () -> Unit {
  override fun invoke() {
    // Focus is cleared before the login event is dispatched, not after.
    clearFocusSafely(handle)
    onNavigate(LoginEvent.LoginClicked)
  }
}
