package com.hc360.uicommons.components

import com.hc360.uicommons.foundation.AppTheme
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.hc360.uicommons.extensions.isEndReached

// Constant to define default elevation
private val DEFAULT_ELEVATION = 4.dp

// Function to create the bottom gradient shadow
@Composable
fun AppBottomShadow(
    scrollState: ScrollState
) {
    // Remember the elevation state to reflect scroll position
    val elevation by animateDpAsState(
        targetValue = if (scrollState.isEndReached()) 0.dp else DEFAULT_ELEVATION / 2,
        label = ""
    )
    // Draw the gradient
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(elevation)
            .background(
                brush = Brush.verticalGradient(
                    listOf(AppTheme.colors.shadowStart, AppTheme.colors.shadowEnd)
                )
            )
    )
}

// Composable function for content wrapped in a bottom card
@Composable
fun AppElevatedBottomContent(
    scrollState: ScrollState,
    content: @Composable () -> Unit
) {
    // Remember the elevation state to reflect scroll position
    val elevation by animateDpAsState(
        targetValue = if (scrollState.isEndReached()) 0.dp else DEFAULT_ELEVATION,
        label = ""
    )
    // Use a surface to elevate the content
    Surface(
        modifier = Modifier.zIndex(4.0f),
        elevation = elevation // Apply the animated elevation
    ) {
        // The shadow animates to zero once the scroll reaches the end and returns when scrolled
        // back. zIndex 4 orders this surface above its siblings in the same parent, so its shadow
        // is not covered by content composed after it.
        content()
    }
}

/**
 * A scrolling column of [content] above [bottomContent], which sits on an elevated surface until
 * the scroll reaches the end.
 */
@Composable
fun AppElevatedBottomContentScrollable(
    modifier: Modifier = Modifier,
    scrollState: ScrollState = rememberScrollState(),
    content: @Composable ColumnScope.() -> Unit,
    bottomContent: @Composable () -> Unit = {},
    contentPadding: Dp = 0.dp,
    topSpacing: Dp = 0.dp,
    bottomSpacing: Dp = 0.dp,
) {
    Column(modifier = modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(scrollState)
                .padding(horizontal = contentPadding)
        ) {
            Spacer(Modifier.height(topSpacing))
            content()
            Spacer(Modifier.height(bottomSpacing))
        }
        AppElevatedBottomContent(scrollState, bottomContent)
    }
}
