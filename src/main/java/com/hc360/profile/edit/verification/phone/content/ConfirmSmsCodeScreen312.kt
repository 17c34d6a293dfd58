/*
 * Confirm handler: clears the current focus first, then reports SmsCodeAction.CONFIRM through the
 * onEvent callback.
 */
package com.hc360.profile.edit.verification.phone.content

import androidx.compose.ui.focus.FocusManager
import app.auth.phone.SmsCodeAction
import app.auth.phone.UserInteract

internal fun confirmSmsCode(
    focusManager: FocusManager,
    onEvent: (UserInteract) -> Unit
) {
    focusManager.clearFocus()
    onEvent(SmsCodeAction.CONFIRM)
}
