package com.hc360.onboarding.login

import androidx.compose.material.z_2
import androidx.compose.runtime.Composable
import login.ui.LoginAction
import login.ui.LoginViewState

@Composable
fun LoginSsoDialogContent(
    bottomSheetState: z_2,
    strings: LoginViewState,
    onEvent: (LoginAction) -> Unit,
): @Composable () -> Unit {
    // Returns LoginSsoDialog as a composable lambda; the sheet content selects the same dialog for
    // LOGIN_SSO.
    return {
        LoginSsoDialog(
            bottomSheetState = bottomSheetState,
            strings = strings,
            onEvent = onEvent,
        )
    }
}
