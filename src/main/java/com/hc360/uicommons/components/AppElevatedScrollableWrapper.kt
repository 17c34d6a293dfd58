/*
 * Keeps the full argument set of a scrollable elevated layout, with its spacing stored as plain
 * floats, and on invocation calls AppElevatedBottomContentScrollable with those values.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier

internal class AppElevatedScrollableWrapper(
    private val modifier: Modifier,
    private val scrollState: ScrollState,
    private val content: @Composable ColumnScope.() -> Unit,
    private val bottomContent: @Composable () -> Unit,
    private val contentPadding: Float,
    private val topSpacing: Float,
    private val bottomSpacing: Float,
    private val changed: Int,
    private val changed1: Int,
) : @Composable () -> Unit {
    /**
     * The three Float fields become Dp only at call time, so a stored 16f turns into 16.dp; they
     * are read as dp values, not pixels.
     */
    @Composable
    override fun invoke() {
        // Calls AppElevatedBottomContentScrollable again with every captured argument.
        AppElevatedBottomContentScrollable(
            modifier,
            scrollState,
            content,
            bottomContent,
            contentPadding.dp,
            topSpacing.dp,
            bottomSpacing.dp
        )
    }
}
