package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Re-runs AppErrorMessage with the captured arguments when its scope recomposes.
internal class AppErrorMessageContent(
    private val modifier: Modifier,
    private val message: String,
    private val title: String,
) : @Composable () -> Unit {
    /**
     * Arguments are positional: message comes before title, so swapping the fields swaps the text.
     */
    @Composable
    override fun invoke() = AppErrorMessage(modifier, message, title)
}
