package com.hc360.uicommons.components

import androidx.compose.runtime.Composable

/**
 * Calls the resource-based AppSecondaryButton again with the captured arguments; null iconRes,
 * textRes or colorRes are passed through unchanged.
 */
private class AppSecondaryButtonContent(
    private val modifier: Q.l_2,
    private val enabled: Boolean,
    private val iconRes: Int?,
    private val textRes: Int?,
    private val colorRes: Int?,
    private val loading: Boolean,
    private val fullWidth: Boolean,
    private val onClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AppSecondaryButton(
            modifier = modifier,
            enabled = enabled,
            iconRes = iconRes,
            textRes = textRes,
            colorRes = colorRes,
            loading = loading,
            fullWidth = fullWidth,
            onClick = onClick
        )
    }
}
