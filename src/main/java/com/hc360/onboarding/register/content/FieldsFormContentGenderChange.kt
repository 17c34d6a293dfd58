/*
 * Applies a gender chosen by its display name. It clears focus, maps the name to a Gender
 * constant, and sends a RegisterUpdate for USER_VERIFICATION with the updated credentials to the
 * callback.
 */
package com.hc360.onboarding.register.content

import com.hc360.onboarding.register.RegisterScreen

import com.hc360.entities.Gender
import app.focus.FocusRequestable
import app.onboarding.register.RegisterAction
import app.onboarding.register.RegisterUpdate
import app.onboarding.register.RegisterViewState
import app.compat.GenderNames

internal class FieldsFormContentGenderChange(
    private val focus: FocusRequestable,
    private val state: RegisterViewState,
    private val callback: (RegisterAction) -> Unit
) : (String) -> Unit {

    override fun invoke(genderDisplayName: String) {
        focus.clearFocusSafely()
        val genderName = GenderNames.toEnumName(genderDisplayName)
        // Enum valueOf throws IllegalArgumentException when the mapped name matches no Gender
        // constant, so the callback is not reached in that case.
        val gender = Gender.valueOf(genderName)
        val credentials = state.credentials
        val updatedCredentials = credentials.copy(gender = gender)
        callback(
            RegisterUpdate(
                screen = RegisterScreen.USER_VERIFICATION,
                viewState = state.copy(credentials = updatedCredentials)
            )
        )
    }
}
