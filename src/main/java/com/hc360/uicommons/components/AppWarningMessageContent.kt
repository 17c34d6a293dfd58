package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Re-runs AppWarningMessage with the captured arguments when its scope recomposes.
internal class AppWarningMessageContent(
    private val modifier: Modifier,
    private val message: String,
    private val title: String,
) : @Composable () -> Unit {
    /**
     * Positional arguments pass the constructor's message, title order straight through to
     * AppWarningMessage.
     */
    @Composable
    override fun invoke() = AppWarningMessage(modifier, message, title)
}
