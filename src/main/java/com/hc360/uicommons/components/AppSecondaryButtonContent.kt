/*
 * Captures a resource-based secondary button's settings and, when invoked as a composable, renders
 * AppSecondaryButton with the modifier, enabled flag, text resource, container colour resource,
 * loading flag and click callback.
 */
package com.hc360.uicommons.components

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable

private class AppSecondaryButtonContent(
    private val modifier: Modifier,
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
        // Nullable resource ids are handed on unchanged.
        AppSecondaryButton(
            modifier = modifier,
            enabled = enabled,
            text = textRes,
            containerColor = colorRes,
            isLoading = loading,
            onClick = onClick
        )
    }
}
