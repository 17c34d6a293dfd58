/*
 * Builds the SSO field change handler: each new text is written to valueState first and then sent
 * as UpdateEmailOrCompanyCode with the same text.
 */
package com.hc360.onboarding.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import login.ui.LoginAction
import login.ui.UpdateEmailOrCompanyCode

@Composable
fun LoginSsoDialogValueChange(
    valueState: MutableState<String>,
    onValueChange: (LoginAction) -> Unit,
): (String) -> Unit {
    return {
        valueState.value = it
        onValueChange(UpdateEmailOrCompanyCode(emailOrCompanyCode = it))
    }
}
