package com.hc360.uicommons.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Re-runs WarningSection when its recompose scope is invalidated.
internal class WarningSectionRestart(
    private val changed: Int,
    private val message: String?,
    private val isVisible: Boolean
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The constructor takes changed first, but WarningSection takes it after message,
        // visibility and composer.
        WarningSection(message, isVisible, composer, updateChangedFlags(changed or 1))
    }
}
