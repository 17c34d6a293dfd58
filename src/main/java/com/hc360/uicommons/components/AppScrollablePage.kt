package com.hc360.uicommons.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.theme.Dimens

/**
 * A page that scrolls as one: [topBar] stays on top, [header] (full width) and [content] (with the
 * page's side padding) scroll under it. While [isLoading] a spinner stands in for both; an [error]
 * shows the retry view, which calls [onRetry].
 */
@Composable
fun AppScrollablePage(
    modifier: Modifier = Modifier,
    scrollState: ScrollState = rememberScrollState(),
    isLoading: Boolean = false,
    error: Throwable? = null,
    onRetry: () -> Unit,
    topBar: @Composable () -> Unit,
    header: @Composable () -> Unit = {},
    content: @Composable () -> Unit
) {
    AppScreenStateAware(
        modifier = modifier,
        isLoading = isLoading,
        isEmptyState = false,
        error = error,
        showRetry = true,
        retry = onRetry,
        headerContent = topBar
    ) {
        if (isLoading) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { ProgressBar() }
        } else {
            Column(Modifier.fillMaxSize().verticalScroll(scrollState)) {
                header()
                Column(Modifier.padding(horizontal = Dimens.medium)) { content() }
            }
        }
    }
}

/** A [ProgressBar] filled to [progress], clipped to [shape]. */
@Composable
fun ProgressBar(modifier: Modifier, color: Color, progress: Float, durationMillis: Int, shape: Shape) {
    ProgressBar(modifier.clip(shape), color, progress, durationMillis)
}
