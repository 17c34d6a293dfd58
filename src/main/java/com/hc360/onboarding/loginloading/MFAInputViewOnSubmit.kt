/*
 * Submits whatever the shared code state holds after hiding the keyboard, even when it has fewer
 * than six characters.
 */
package com.hc360.onboarding.loginloading

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.login.VerifyMFA

class MFAInputViewOnSubmit(
    private val keyboardController: SoftwareKeyboardController?,
    private val onSubmit: (VerifyMFA) -> Unit,
    private val code: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        keyboardController?.hide()
        // Reads the state at click time, not at construction.
        onSubmit(VerifyMFA(code.value))
    }
}
