package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Re-runs AppInfoMessage with the captured arguments when its scope recomposes.
internal class AppInfoMessageContent(
    private val modifier: Modifier,
    private val message: String,
    private val title: String,
) : @Composable () -> Unit {
    /**
     * Positional call: message precedes title, and reordering the fields would swap the displayed
     * texts.
     */
    @Composable
    override fun invoke() = AppInfoMessage(modifier, message, title)
}
