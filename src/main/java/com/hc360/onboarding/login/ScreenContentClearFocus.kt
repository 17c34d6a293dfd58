/*
 * Builds a handler that hides the software keyboard; when no keyboard controller is given, it does
 * nothing.
 */
package com.hc360.onboarding.login

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.SoftwareKeyboardController

@Composable
internal fun ScreenContentClearFocus(keyboardController: SoftwareKeyboardController?): () -> Unit {
    return { keyboardController?.hide() }
}
