/*
 * Reports a unique ID edit as a RegisterUpdate for USER_VERIFICATION, copying the captured state
 * with uniqueId replaced by the entered text.
 */
package com.hc360.onboarding.register.content

import com.hc360.onboarding.register.RegisterScreen

import app.onboarding.register.RegisterAction
import app.onboarding.register.RegisterUpdate
import app.onboarding.register.RegisterViewState

internal class FieldsFormContentUniqueIdChange(
    private val state: RegisterViewState,
    private val callback: (RegisterAction) -> Unit
) : (String) -> Unit {
    override fun invoke(value: String) {
        // Each call starts from the state given at construction, so the instance must be rebuilt
        // when the state changes.
        val updatedCredentials = state.credentials.copy(uniqueId = value)
        callback(
            RegisterUpdate(
                screen = RegisterScreen.USER_VERIFICATION,
                viewState = state.copy(credentials = updatedCredentials)
            )
        )
    }
}
