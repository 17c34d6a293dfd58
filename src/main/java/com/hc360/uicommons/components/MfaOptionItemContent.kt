package com.hc360.uicommons.components

import androidx.compose.runtime.Composable

// Re-runs MFAOptionItem with the captured arguments when its scope recomposes.
internal class MfaOptionItemContent(
    private val label: String,
    private val selected: Boolean,
    private val iconRes: Int,
    private val onClick: () -> Unit,
) : @Composable () -> Unit {
    /**
     * Captured values never change; show another state or icon by building a new instance.
     */
    @Composable
    override fun invoke() = MFAOptionItem(
        label = label,
        selected = selected,
        iconRes = iconRes,
        onClick = onClick,
    )
}
