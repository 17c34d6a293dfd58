/*
 * Handles a sex choice: it clears focus so no text field keeps the keyboard, maps the chosen label
 * to a Sex value, and sends a copy of uiState carrying it.
 */
package com.hc360.onboarding.melletix.content

import androidx.compose.ui.focus.FocusManager
import com.hc360.entities.Sex
import com.hc360.onboarding.melletix.MelleTixScreen
import app.melletix.MelleTixAction
import app.melletix.MelleTixViewState
import app.melletix.UpdateAction

internal class SexSelectedLambda(
    private val focusManager: FocusManager,
    private val uiState: MelleTixViewState,
    private val maleValue: String,
    private val femaleValue: String,
    private val onUpdate: (MelleTixAction) -> Unit,
    private val screen: MelleTixScreen,
) : Function1<String, Unit> {

    override fun invoke(value: String) {
        focusManager.clearFocus()
        onUpdate(
            UpdateAction(
                screen = screen,
                viewState = uiState.copy(
                    userEditable = uiState.userEditable.copy(
                        sex = when (value) {
                            // Labels are matched by string equality against the two labels passed
                            // in, so these must be the same localized strings the toggle displays.
                            // For example, the male label in the current locale gives Sex.M.
                            maleValue -> Sex.M
                            femaleValue -> Sex.F
                            else -> Sex.M
                        },
                    ),
                ),
            ),
        )
    }
}
