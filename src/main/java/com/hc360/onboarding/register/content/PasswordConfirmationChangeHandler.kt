/*
 * Builds the password-confirmation change callback, which sends each edit unvalidated to onResult
 * as a RegisterUpdate with userEditable.passwordConfirmation replaced in a copy of the captured
 * state; no comparison with the password is made here.
 */
package com.hc360.onboarding.register.content

import app.onboarding.register.RegisterAction
import app.onboarding.register.RegisterUpdate
import app.onboarding.register.RegisterViewState
import com.hc360.onboarding.register.RegisterScreen

fun PasswordConfirmationChangeHandler(
    onResult: (RegisterAction) -> Unit,
    state: RegisterViewState,
    screen: RegisterScreen
): Function1<String, Unit> = { passwordConfirmation: String ->
    onResult(
        RegisterUpdate(
            screen = screen,
            viewState = state.copy(
                userEditable = state.userEditable.copy(
                    passwordConfirmation = passwordConfirmation
                )
            )
        )
    )
}
