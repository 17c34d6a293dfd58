/*
 * Forwards state, onEvent and onBack unchanged and in the same order to ConfirmSmsCodeScreen,
 * adding nothing.
 */
package com.hc360.profile.edit.verification.phone.content

import androidx.compose.runtime.Composable
import app.auth.phone.PhoneVerificationState
import app.auth.phone.UserInteract

@Composable
internal fun RecomposeConfirmSmsCodeScreen(state: PhoneVerificationState, onEvent: (UserInteract) -> Unit, onBack: () -> Unit) {
    ConfirmSmsCodeScreen(state, onEvent, onBack)
}
