/*
 * Handles each text change in the forgot dialog by storing the new value in username, then
 * recomputing isValid from it.
 */
package com.hc360.onboarding.login

import androidx.compose.runtime.MutableState

private class ForgotDialogValueChange(
    private val validator: (String?) -> Boolean,
    private val username: MutableState<String?>,
    private val isValid: MutableState<Boolean>,
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        username.value = value
        // Validation reads the value just stored, so it always sees the latest text.
        isValid.value = validator(username.value)
    }
}
