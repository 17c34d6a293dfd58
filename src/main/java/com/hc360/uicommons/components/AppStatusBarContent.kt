package com.hc360.uicommons.components

import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composable

/**
 * Calls [AppStatusBar] again with the captured color and icon appearance.
 */
private class AppStatusBarContent(
    private val color: Color,
    private val darkIcons: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only color and darkIcons are forwarded, so a changed value needs a new instance.
        AppStatusBar(
            color = color,
            darkIcons = darkIcons
        )
    }
}
