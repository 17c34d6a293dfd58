package com.hc360.uicommons.components

import com.hc360.uicommons.foundation.AppTheme
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding

/**
 * Used as a dp value, both for the fixed elevation and as the animation target when scrolled.
 */
private const val DEFAULT_ELEVATION = 4f

@Composable
fun AppElevatedTopContent(
    modifier: Modifier = Modifier,
    color: Color = AppTheme.colors.white,
    content: @Composable () -> Unit
) {
    ElevatedContent(modifier, color, elevation = DEFAULT_ELEVATION, content = content)
}

@Composable
fun AppElevatedTopContent(
    scrollState: ScrollState,
    modifier: Modifier = Modifier,
    color: Color = AppTheme.colors.white,
    showElevation: () -> Boolean = {
        scrollState.value > 0
    },
    content: @Composable () -> Unit
) {
    // derivedStateOf recomposes only when the Boolean flips, not on every scroll pixel. remember
    // is keyed on the scroll state and the showElevation lambda, so a new one is picked up.
    val shouldShowElevation = remember(scrollState, showElevation) {
        derivedStateOf {
            showElevation()
        }
    }

    // Animates between 0 dp and 4 dp instead of jumping when the content starts or stops
    // scrolling.
    val elevation by animateDpAsState(
        targetValue = if (shouldShowElevation.value) DEFAULT_ELEVATION.dp else 0.dp,
        label = ""
    )

    ElevatedContent(modifier, color, elevation = elevation.value, content = content)
}

@Composable
fun AppElevatedTopContent(
    scrollState: LazyListState,
    modifier: Modifier = Modifier,
    color: Color = AppTheme.colors.white,
    showElevation: () -> Boolean = {
        scrollState.firstVisibleItemIndex > 0 || scrollState.firstVisibleItemScrollOffset > 0
    },
    content: @Composable () -> Unit
) {
    val shouldShowElevation = remember(scrollState, showElevation) {
        derivedStateOf {
            showElevation()
        }
    }

    val elevation by animateDpAsState(
        targetValue = if (shouldShowElevation.value) DEFAULT_ELEVATION.dp else 0.dp,
        label = ""
    )

    ElevatedContent(modifier, color, elevation = elevation.value, content = content)
}

@Composable
fun ElevatedContent(
    modifier: Modifier,
    color: Color,
    elevation: Float,
    content: @Composable () -> Unit
) {
    // The 4dp bottom inset leaves room for the shadow and stays while the elevation animates
    // between 0 and 4, so the padding does not change during the animation.
    Surface(
        modifier = modifier.padding(bottom = 4.dp),
        color = color,
        elevation = elevation.dp,
        content = content
    )
}
