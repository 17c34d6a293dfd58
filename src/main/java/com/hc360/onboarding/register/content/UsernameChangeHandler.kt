/*
 * Builds the username change callback, which sends onResult either a state update or an
 * availability check, depending on the input's length.
 */
package com.hc360.onboarding.register.content

import app.onboarding.register.CheckUsernameAvailability
import app.onboarding.register.RegisterAction
import app.onboarding.register.RegisterUpdate
import app.onboarding.register.RegisterViewState
import com.hc360.onboarding.register.RegisterScreen

fun UsernameChangeHandler(
    onResult: (RegisterAction) -> Unit,
    state: RegisterViewState,
    screen: RegisterScreen
): Function1<String, Unit> = lambda@{ username: String ->
    if (username.isBlank() || username.length < 5)
        // Blank input or input under five characters is stored without a check: "abcd" is stored,
        // while "abcde" goes to CheckUsernameAvailability. Whitespace-only input of any length
        // also lands here.
        return@lambda onResult(
            RegisterUpdate(
                screen = screen,
                viewState = state.copy(
                    userEditable = state.userEditable.copy(
                        username = username
                    )
                )
            )
        )
    onResult(CheckUsernameAvailability(username))
}
