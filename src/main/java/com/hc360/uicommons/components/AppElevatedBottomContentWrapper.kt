/*
 * Stores a scroll state and some bottom content, so that invoking it as a composable draws
 * AppElevatedBottomContent with exactly those two values.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.foundation.ScrollState

internal class AppElevatedBottomContentWrapper(
    private val scrollState: ScrollState,
    private val content: @Composable () -> Unit,
    private val changed: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AppElevatedBottomContent(scrollState, content)
    }
}
