package com.hc360.uicommons.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged

/**
 * Screen whose header scrolls away under a top bar. The top bar is told when the header is fully
 * out of sight (collapsed), so it can turn opaque.
 */
@Composable
fun AppScreenStateAware(
    modifier: Modifier = Modifier,
    onRetry: () -> Unit,
    header: @Composable () -> Unit,
    topBar: @Composable (isCollapsed: Boolean) -> Unit,
    content: @Composable () -> Unit
) {
    val scrollState = rememberScrollState()
    var headerHeight by remember { mutableStateOf(0) }
    val isCollapsed = headerHeight > 0 && scrollState.value >= headerHeight
    AppScreenStateAware(modifier = modifier, isEmptyState = false, retry = onRetry) {
        Box(Modifier.fillMaxSize()) {
            Column(Modifier.fillMaxSize().verticalScroll(scrollState)) {
                Box(Modifier.onSizeChanged { headerHeight = it.height }) { header() }
                content()
            }
            topBar(isCollapsed)
        }
    }
}

/**
 * Top bar whose leading slot holds the caller's [content]. With [showBackButton] false the bar is a
 * bare overlay, without the divider of the standard bar.
 */
@Composable
fun AppTopBarContent(
    background: Color,
    content: @Composable () -> Unit,
    title: String,
    showBackButton: Boolean = true
) {
    AppTopBarContent(backgroundColor = background, navigationIcon = content, title = title, showDivider = showBackButton)
}
