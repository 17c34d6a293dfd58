/*
 * Handles a gender choice: it clears focus, maps the chosen display name back to an enum name with
 * GenderNames.fromDisplayName, and sends an UpdateAction holding a copy of uiState with that
 * gender.
 */
package com.hc360.onboarding.melletix.content

import androidx.compose.ui.focus.FocusManager
import com.hc360.entities.Gender
import com.hc360.onboarding.melletix.MelleTixScreen
import app.compat.GenderNames
import app.melletix.MelleTixAction
import app.melletix.MelleTixViewState
import app.melletix.UpdateAction

internal class GenderSelectedLambda(
    private val focusManager: FocusManager,
    private val uiState: MelleTixViewState,
    private val onUpdate: (MelleTixAction) -> Unit,
    private val screen: MelleTixScreen,
) : Function1<String, Unit> {

    override fun invoke(value: String) {
        // Gender.valueOf throws IllegalArgumentException when the mapped name matches no Gender
        // constant, so every offered display name must map back to a constant name.
        focusManager.clearFocus()
        onUpdate(
            UpdateAction(
                screen = screen,
                viewState = uiState.copy(
                    userEditable = uiState.userEditable.copy(
                        gender = Gender.valueOf(GenderNames.fromDisplayName(value)),
                    ),
                ),
            ),
        )
    }
}
