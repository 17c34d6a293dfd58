/*
 * Lays out one full-size screen as a column: an optional top bar, then a single state area. The
 * bar comes from the first case that applies: the caller's own bar, then a built bar when a title
 * or back action exists, otherwise no bar. The state area then shows one of three things: the
 * loading indicator, the full-screen error, or the caller's slots. Loading is checked before the
 * error. The background colour worked out at the top is used by both the column and the built bar,
 * so the two match.
 */
package com.hc360.uicommons.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.hc360.uicommons.R
import com.hc360.uicommons.foundation.AppTheme

/**
 * A screen: its [topBar] (or a bar with [title], a back button running [onLeftButtonClick] and
 * [actions]), then a spinner while [isLoading], the [error] with a retry ([onRetry]), or the
 * [body], [screenBody] and [content] in one column, scrolled by [scrollState] when [isScrollable].
 */
@Composable
fun AppScreen(
    modifier: Modifier = Modifier,
    scrollState: ScrollState = rememberScrollState(),
    isScrollable: Boolean = true,
    isLoading: Boolean = false,
    error: Throwable? = null,
    backgroundColor: Color = Color.Unspecified,
    onRetry: () -> Unit = {},
    onLeftButtonClick: (() -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    topBar: (@Composable () -> Unit)? = null,
    body: (@Composable () -> Unit)? = null,
    screenBody: (@Composable () -> Unit)? = null,
    content: (@Composable () -> Unit)? = null,
) {
    // Color.Unspecified is the default and means "take the theme background". Any other colour,
    // transparent included, is used as given, and the same value also colours the built top bar
    // below.
    val background = if (backgroundColor == Color.Unspecified) AppTheme.colors.background else backgroundColor
    Column(modifier = modifier.fillMaxSize().background(background)) {
        when {
            // A supplied topBar wins, and title, onLeftButtonClick and actions are then ignored.
            topBar != null -> topBar()
            // A bar is built when a title or a back action is given. With neither, and no topBar,
            // the screen has no bar. The arrow button appears only when onLeftButtonClick is
            // non-null, so a title-only bar has no navigation icon.
            title != null || onLeftButtonClick != null -> TopAppBar(
                title = { title?.invoke() },
                navigationIcon = onLeftButtonClick?.let { onBack ->
                    { IconButton(onClick = onBack) { Icon(painterResource(R.drawable.ic_arrow_back), contentDescription = null) } }
                },
                actions = actions,
                backgroundColor = background,
            )
        }
        when {
            // Loading is tested first, so an error passed while isLoading is true stays hidden
            // until loading ends.
            isLoading -> AppLoadingIndicator()
            // The throwable's message is passed on unchanged and is null when the throwable
            // carries none.
            error != null -> AppFullScreenError(message = error.message, onRetry = onRetry)
            else -> Column(
                modifier = Modifier.fillMaxWidth().then(if (isScrollable) Modifier.verticalScroll(scrollState) else Modifier),
            ) {
                // Any mix of the three slots may be given. They stack in this order in the same
                // column and share one scroll, and with none of them the column is empty.
                body?.invoke()
                screenBody?.invoke()
                content?.invoke()
            }
        }
    }
}
