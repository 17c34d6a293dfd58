/*
 * Stores the environment the user picks in shared state; nothing is sent upstream until another
 * action reads that state.
 */
package com.hc360.onboarding.login

import androidx.compose.runtime.MutableState
import app.account.Environment

private class EnvironmentChangeHandler(
  private val envState: MutableState<Environment?>,
) : (Environment) -> Unit {
  override fun invoke(newEnv: Environment) {
    envState.value = newEnv
  }
}
