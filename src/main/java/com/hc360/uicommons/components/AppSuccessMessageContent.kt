package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Re-runs AppSuccessMessage with the captured arguments when its scope recomposes.
internal class AppSuccessMessageContent(
    private val modifier: Modifier,
    private val message: String,
    private val title: String,
) : @Composable () -> Unit {
    /**
     * Passes message before title positionally, keeping the constructor order in step with
     * AppSuccessMessage.
     */
    @Composable
    override fun invoke() = AppSuccessMessage(modifier, message, title)
}
