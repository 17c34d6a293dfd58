/*
 * Builds the email field's change callback, which turns each edit into a single RegisterAction
 * passed to onResult.
 */
package com.hc360.onboarding.register.content

import app.events.InputValidator
import app.onboarding.register.CheckEmailAvailability
import app.onboarding.register.RegisterAction
import app.onboarding.register.RegisterUpdate
import app.onboarding.register.RegisterViewState
import com.hc360.onboarding.register.RegisterScreen

fun EmailChangeHandler(
    onResult: (RegisterAction) -> Unit,
    state: RegisterViewState,
    screen: RegisterScreen
): Function1<String, Unit> = lambda@ { email: String ->
    if (InputValidator.emailRegex.matches(email))
        // A regex match only emits CheckEmailAvailability and returns, so userEditable.email is
        // written here only for text that fails the regex.
        return@lambda onResult(CheckEmailAvailability(email))
    onResult(
        RegisterUpdate(
            screen = screen,
            viewState = state.copy(
                userEditable = state.userEditable.copy(
                    email = email
                )
            )
        )
    )
}
