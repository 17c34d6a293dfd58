package com.hc360.onboarding.melletix.content

import com.hc360.onboarding.melletix.MelleTixScreen
import app.melletix.MelleTixAction
import app.melletix.MelleTixViewState
import app.melletix.UpdateAction

internal class EmailConfirmationChangeLambda(
    private val uiState: MelleTixViewState,
    private val onUpdate: (MelleTixAction) -> Unit,
    private val screen: MelleTixScreen,
) : Function1<String, Unit> {

    /**
     * The value is stored as typed, with no trimming and no comparison against email. The mismatch
     * error comes from the EMAIL_CONFIRM flag in screen.errors.
     */
    override fun invoke(value: String) {
        onUpdate(
            UpdateAction(
                screen = screen,
                viewState = uiState.copy(
                    userEditable = uiState.userEditable.copy(emailConfirm = value),
                ),
            ),
        )
    }
}
