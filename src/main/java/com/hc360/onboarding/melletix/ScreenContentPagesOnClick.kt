/*
 * Click handler that hides the software keyboard, if there is one, and then runs onNextClick.
 */
package com.hc360.onboarding.melletix

import androidx.compose.ui.platform.SoftwareKeyboardController

internal class ScreenContentPagesOnClick(
    private val keyboardController: SoftwareKeyboardController?,
    private val onNextClick: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        keyboardController?.hide()
        onNextClick()
    }
}
