package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

internal class AppElevatedScrollableWrapper(
    private val modifier: Modifier,
    private val scrollState: ScrollState,
    private val content: ComposableLambda,
    private val bottomContent: (Composer, Int) -> Unit,
    private val contentPadding: Float,
    private val topSpacing: Float,
    private val bottomSpacing: Float,
    private val changed: Int,
    private val changed1: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Calls AppElevatedBottomContentScrollable again with every captured argument. Only
        // changed gets the forcing 1 bit, changed1 is passed on as captured, and flags is ignored.
        AppElevatedBottomContentScrollable(
            modifier,
            scrollState,
            content,
            bottomContent,
            contentPadding,
            topSpacing,
            bottomSpacing,
            changed1
        )
    }
}
