/*
 * Confirms the forgot dialog by passing the typed username to onSubmit, then setting isSubmitted
 * to true.
 */
package com.hc360.onboarding.login

import androidx.compose.runtime.MutableState

private class ForgotDialogConfirm(
    private val onSubmit: (String) -> Unit,
    private val isSubmitted: MutableState<Boolean>,
    private val username: MutableState<String?>,
) : Function0<Unit> {
    override fun invoke() {
        // A null username is sent as an empty string.
        onSubmit.invoke(username.value ?: "")
        isSubmitted.value = true
    }
}
