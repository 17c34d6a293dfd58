/*
 * Captures a ScrollState and, when invoked as a composable with no arguments, draws
 * AppBottomShadow for that scroll state.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.foundation.ScrollState

internal class AppBottomShadowWrapper(
    private val scrollState: ScrollState,
    private val changed: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AppBottomShadow(
            scrollState
        )
    }
}
