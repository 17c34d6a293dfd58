package com.hc360.uicommons.components

import androidx.compose.runtime.Composable

// Re-runs ImagePlaceholder when its recompose scope is invalidated.
internal class ImagePlaceholderRestart(
    private val onClick: () -> Unit,
    private val changed: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Unlike the other restarts, this call takes the changed mask first and onClick last.
        ImagePlaceholder(onClick)
    }
}
