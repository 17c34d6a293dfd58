package com.hc360.uicommons.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Re-runs ImagePlaceholder when its recompose scope is invalidated.
internal class ImagePlaceholderRestart(
    private val onClick: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Unlike the other restarts, this call takes the changed mask first and onClick last.
        ImagePlaceholder(updateChangedFlags(changed or 1), composer, onClick)
    }
}
