package com.hc360.uicommons.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.hc360.uicommons.R

/**
 * A screen with a close button in its top bar ([onNavigationClick]) above scrollable [content] and an elevated
 * [bottomContent] (e.g. the quiz result screens).
 */
@Composable
fun AppElevatedBottomContentScrollable(
    onNavigationClick: () -> Unit,
    bottomContent: @Composable () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        AppTopBar(navIconRes = R.drawable.ic_close, onNavigationClick = onNavigationClick, title = "", showDivider = false)
        AppElevatedBottomContentScrollable(content = content, bottomContent = bottomContent)
    }
}
