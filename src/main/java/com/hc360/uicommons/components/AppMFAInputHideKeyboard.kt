/*
 * Serves as a keyboard action callback that uses the controller chosen at construction.
 */
package com.hc360.uicommons.components

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

/** 鍵盤收合 handler。 */
internal class AppMFAInputHideKeyboard(
    private val keyboardController: SoftwareKeyboardController?
) : (KeyboardActionScope) -> Unit {
    override operator fun invoke(imeActionHandler: KeyboardActionScope) {
        // A null controller makes this call do nothing.
        keyboardController?.hide()
    }
}
