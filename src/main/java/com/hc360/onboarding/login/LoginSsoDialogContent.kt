/*
 * Wraps the SSO login dialog in a composable lambda for use as slot content. The view state is
 * passed on as viewState, and the sheet state and event callback pass through unchanged.
 */
package com.hc360.onboarding.login

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import login.ui.LoginAction
import login.ui.LoginViewState

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LoginSsoDialogContent(
    bottomSheetState: ModalBottomSheetState,
    strings: LoginViewState,
    onEvent: (LoginAction) -> Unit,
): @Composable () -> Unit {
    return {
        LoginSsoDialog(
            bottomSheetState = bottomSheetState,
            viewState = strings,
            onEvent = onEvent,
        )
    }
}
