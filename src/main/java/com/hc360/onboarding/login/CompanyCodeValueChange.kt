/*
 * Text change handler that first writes the new text into the shared state the field displays,
 * then reports the same text upstream as an UpdateCompanyCode action.
 */
package com.hc360.onboarding.login

import androidx.compose.runtime.MutableState
import login.ui.LoginAction
import login.ui.LoginEvent
import login.ui.UpdateCompanyCode

private class CompanyCodeValueChange(
  private val valueState: MutableState<String>,
  private val callback: (LoginAction) -> Unit,
) : (String) -> Unit {
  override fun invoke(value: String) {
    valueState.value = value
    callback(UpdateCompanyCode(value))
  }
}
