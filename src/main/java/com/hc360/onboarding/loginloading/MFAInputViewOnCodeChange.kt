/*
 * Keeps the shared code state at most six characters long and submits it as soon as it is full.
 */
package com.hc360.onboarding.loginloading

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.login.VerifyMFA

class MFAInputViewOnCodeChange(
    private val keyboardController: SoftwareKeyboardController?,
    private val onComplete: (VerifyMFA) -> Unit,
    private val code: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(newCode: String) {
        // Input such as "1234567" keeps "123456"; shorter input passes through unchanged.
        val normalized = if (newCode.length > 6) newCode.take(6) else newCode
        code.value = normalized
        // Hides the keyboard before submitting the full code.
        if (normalized.length == 6) {
            keyboardController?.hide()
            onComplete(VerifyMFA(normalized))
        }
    }
}
