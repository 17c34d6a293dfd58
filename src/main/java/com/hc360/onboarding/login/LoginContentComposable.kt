/*
 * Wraps the login screen content in a composable lambda that callers can pass as a slot. The
 * lambda calls LoginContent with every argument unchanged, and a new lambda is built on each call.
 */
package com.hc360.onboarding.login

import androidx.compose.foundation.w_2
import androidx.compose.material.z_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import login.ui.LoginAction
import login.ui.LoginViewState
import state.LoginState

@Composable
internal fun LoginContentComposable(
    loginState: LoginState,
    scrollState: w_2,
    dialogState: MutableState<DialogType>,
    bottomSheetState: z_2,
    strings: LoginViewState,
    onEvent: (LoginAction) -> Unit,
): @Composable () -> Unit {
    return {
        LoginContent(
            loginState = loginState,
            scrollState = scrollState,
            dialogState = dialogState,
            bottomSheetState = bottomSheetState,
            strings = strings,
            onEvent = onEvent,
        )
    }
}
