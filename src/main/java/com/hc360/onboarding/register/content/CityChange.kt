/*
 * Turns each edit of the city field into a RegisterUpdate for onValueChange, with the screen
 * unchanged and only city replaced in a copy of the captured state.
 */
package com.hc360.onboarding.register.content

import com.hc360.onboarding.register.RegisterScreen
import app.onboarding.register.RegisterUpdate
import app.onboarding.register.RegisterViewState

internal class CityChange(
    private val onValueChange: (RegisterUpdate) -> Unit,
    private val screen: RegisterScreen,
    private val state: RegisterViewState
) : (String) -> Unit {

    /**
     * No trimming or validation is applied to the text.
     */
    override fun invoke(input: String) {
        onValueChange(
            RegisterUpdate(
                screen = screen,
                viewState = state.copy(
                    userEditable = state.userEditable
                        .copy(city = input)
                )
            )
        )
    }
}
