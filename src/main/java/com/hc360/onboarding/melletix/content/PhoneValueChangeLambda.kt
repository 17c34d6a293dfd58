/*
 * Stores a phone edit by passing the typed text through InputValidator.addCountryCode and sending
 * the result in a copy of uiState as an UpdateAction. The stored value is that result, not the
 * text as typed, while the body displays the number with a leading "+1" removed.
 */
package com.hc360.onboarding.melletix.content

import com.hc360.onboarding.melletix.MelleTixScreen
import app.melletix.MelleTixAction
import app.melletix.MelleTixViewState
import app.melletix.UpdateAction
import app.events.InputValidator

internal class PhoneValueChangeLambda(
    private val uiState: MelleTixViewState,
    private val onUpdate: (MelleTixAction) -> Unit,
    private val screen: MelleTixScreen,
) : Function1<String, Unit> {

    override fun invoke(value: String) {
        onUpdate(
            UpdateAction(
                screen = screen,
                viewState = uiState.copy(
                    userEditable = uiState.userEditable.copy(
                        phoneNumber = InputValidator.addCountryCode(value),
                    ),
                ),
            ),
        )
    }
}
