/*
 * Handles edits of the phone field. Unlike the address handlers, it passes the input through
 * InputValidator.addCountryCode before storing it as phoneNumber in a copied view state.
 */
package com.hc360.onboarding.register.content

import com.hc360.onboarding.register.RegisterScreen
import app.onboarding.register.RegisterUpdate
import app.onboarding.register.RegisterViewState
import app.events.InputValidator

internal class PhoneChange(
    private val onValueChange: (RegisterUpdate) -> Unit,
    private val screen: RegisterScreen,
    private val state: RegisterViewState
) : (String) -> Unit {

    /**
     * The RegisterUpdate carries the screen and state captured at construction, with only
     * phoneNumber changed.
     */
    override fun invoke(input: String) {
        onValueChange(
            RegisterUpdate(
                screen = screen,
                viewState = state.copy(
                    userEditable = state.userEditable
                        .copy(
                            phoneNumber = InputValidator
                                .addCountryCode(text = input)
                        )
                )
            )
        )
    }
}
