/*
 * Holds the three arguments of an AppTheme call so the call can run later as a composable function
 * object.
 */
package com.hc360.uicommons.foundation

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Re-invokes [AppTheme] with the captured arguments. */
internal class AppThemeKtAppTheme2(
    private val darkTheme: Boolean,
    private val color: Color,
    private val content: @Composable() () -> Unit
) {

    @Composable
    operator fun invoke() {
        // Each invoke calls AppTheme again with the same captured values.
        com.hc360.uicommons.foundation.AppTheme(
            darkTheme = darkTheme,
            color = color,
            content = content
        )
    }
}
