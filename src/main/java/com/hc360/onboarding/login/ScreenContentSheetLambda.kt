/*
 * Builds the bottom sheet's content as a composable lambda with a p_2 receiver. dialogState is
 * read when the lambda runs, not when it is built. The click handlers that set it before toggling
 * the sheet therefore decide which dialog appears.
 */
package com.hc360.onboarding.login

import androidx.compose.material.z_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import login.ui.LoginAction
import login.ui.LoginViewState
import v.p_2

// Content of the bottom sheet, chosen by the currently selected dialog type.
internal fun ScreenContentSheetLambda(
    dialogState: MutableState<DialogType>,
    bottomSheetState: z_2,
    onEvent: (LoginAction) -> Unit,
    strings: LoginViewState,
): @Composable p_2.() -> Unit {
    return {
        // The when covers every DialogType listed here, and NONE renders nothing.
        when (dialogState.value) {
            DialogType.FORGOT_PASSWORD -> {
                forgotPasswordDialog(
                    bottomSheetState = bottomSheetState,
                    onEvent = onEvent,
                )
            }

            DialogType.FORGOT_USERNAME -> {
                forgotUsernameDialog(
                    bottomSheetState = bottomSheetState,
                    onEvent = onEvent,
                )
            }

            DialogType.LOGIN_SSO -> {
                LoginSsoDialog(
                    bottomSheetState = bottomSheetState,
                    strings = strings,
                    onEvent = onEvent,
                )
            }

            // This is the only branch that also receives dialogState, along with strings, the
            // sheet state and onEvent.
            DialogType.COMPANY_CODE -> {
                companyCodeDialog(
                    strings,
                    dialogState,
                    bottomSheetState,
                    onEvent,
                    0,
                )
            }

            // Called with no arguments, so this dialog gets neither the sheet state nor onEvent
            // from here.
            DialogType.FORGOT_COMPANY_CODE -> {
                forgotCompanyCodeDialog()
            }

            DialogType.NONE -> {
            }
        }
    }
}
