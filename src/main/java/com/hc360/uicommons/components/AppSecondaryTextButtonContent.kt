package com.hc360.uicommons.components

import androidx.compose.runtime.Composable

/**
 * Calls the text-based [AppSecondaryButton] again with the captured arguments.
 */
private class AppSecondaryTextButtonContent(
    private val modifier: Q.l_2,
    private val enabled: Boolean,
    private val text: String,
    private val iconRes: Int?,
    private val colorRes: Int?,
    private val loading: Boolean,
    private val fullWidth: Boolean,
    private val onClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Keep the named arguments: iconRes and colorRes share the type Int? and could be swapped
        // silently if passed by position.
        AppSecondaryButton(
            modifier = modifier,
            enabled = enabled,
            text = text,
            iconRes = iconRes,
            colorRes = colorRes,
            loading = loading,
            fullWidth = fullWidth,
            onClick = onClick,
        )
    }
}
