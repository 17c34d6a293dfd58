/*
 * Routes an email edit. An address that matches InputValidator.emailRegex becomes a
 * CheckEmailAvailability action, and any other text is written into a copy of uiState and sent as
 * an UpdateAction.
 */
package com.hc360.onboarding.melletix.content

import com.hc360.onboarding.melletix.MelleTixScreen
import app.melletix.CheckEmailAvailability
import app.melletix.MelleTixAction
import app.melletix.MelleTixViewState
import app.melletix.UpdateAction
import app.events.InputValidator

internal class EmailChangeLambda(
    private val uiState: MelleTixViewState,
    private val onUpdate: (MelleTixAction) -> Unit,
    private val screen: MelleTixScreen,
) : Function1<String, Unit> {

    override fun invoke(value: String) {
        // A well-formed address goes to the availability check instead of a plain state update
        if (InputValidator.emailRegex.matches(value)) {
            onUpdate(CheckEmailAvailability(value))
        } else {
            // The typed text is saved as it stands, so a partial address such as "jo@" becomes the
            // email in the new view state.
            onUpdate(
                UpdateAction(
                    screen = screen,
                    viewState = uiState.copy(
                        userEditable = uiState.userEditable.copy(email = value),
                    ),
                ),
            )
        }
    }
}
