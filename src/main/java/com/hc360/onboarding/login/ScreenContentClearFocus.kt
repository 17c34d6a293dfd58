package com.hc360.onboarding.login

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.c0_2

@Composable
internal fun ScreenContentClearFocus(keyboardController: c0_2?): () -> Unit {
    // Does nothing when no keyboard controller is available.
    return { keyboardController?.a() }
}
