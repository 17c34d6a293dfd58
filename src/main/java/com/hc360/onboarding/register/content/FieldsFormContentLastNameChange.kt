/*
 * Reports a last-name edit as a RegisterUpdate for USER_VERIFICATION, built by copying the
 * captured state with the new lastName.
 */
package com.hc360.onboarding.register.content

import com.hc360.onboarding.register.RegisterScreen

import app.onboarding.register.RegisterAction
import app.onboarding.register.RegisterUpdate
import app.onboarding.register.RegisterViewState

internal class FieldsFormContentLastNameChange(
    private val state: RegisterViewState,
    private val callback: (RegisterAction) -> Unit
) : (String) -> Unit {
    override fun invoke(lastName: String) {
        // The text is stored unchanged, so an empty string replaces any earlier last name.
        val updatedCredentials = state.credentials.copy(lastName = lastName)
        callback(
            RegisterUpdate(
                screen = RegisterScreen.USER_VERIFICATION,
                viewState = state.copy(credentials = updatedCredentials)
            )
        )
    }
}
