/*
 * Captures a text-labelled secondary button's settings so the button can be rebuilt later as a
 * parameterless composable.
 */
package com.hc360.uicommons.components

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable

/**
 * Calls the text-based [AppSecondaryButton] again with the captured arguments.
 */
private class AppSecondaryTextButtonContent(
    private val modifier: Modifier,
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
        // The literal string goes straight to the text argument, colorRes becomes the container
        // colour and loading the isLoading flag, while the click callback passes through
        // unchanged.
        AppSecondaryButton(
            modifier = modifier,
            enabled = enabled,
            text = text,
            containerColor = colorRes,
            isLoading = loading,
            onClick = onClick,
        )
    }
}
