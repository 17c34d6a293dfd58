/*
 * Sends a SwitchEnvironment action for the environment held in state; while that state is still
 * null, a call does nothing.
 */
package com.hc360.onboarding.login

import androidx.compose.runtime.MutableState
import app.account.Environment
import login.ui.LoginAction
import login.ui.LoginEvent
import login.ui.SwitchEnvironment

private class SwitchEnvironmentAction(
  private val envState: MutableState<Environment?>,
  private val onInteract: (LoginAction) -> Unit,
) : () -> Unit {
  override fun invoke() {
    envState.value?.let { env ->
      onInteract(SwitchEnvironment(env))
    }
  }
}
