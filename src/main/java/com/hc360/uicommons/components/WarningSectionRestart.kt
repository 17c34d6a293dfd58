package com.hc360.uicommons.components

import androidx.compose.runtime.Composable

// Re-runs WarningSection when its recompose scope is invalidated.
internal class WarningSectionRestart(
    private val changed: Int,
    private val message: String?,
    private val isVisible: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The constructor takes changed first, but WarningSection takes it after message,
        // visibility and composer.
        WarningSection(message, isVisible)
    }
}
