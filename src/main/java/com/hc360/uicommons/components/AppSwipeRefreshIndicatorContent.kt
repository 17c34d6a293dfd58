package com.hc360.uicommons.components

import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import com.google.accompanist.swiperefresh.SwipeRefreshState

/**
 * Internal composable content for SwipeRefresh Indicator
 */
internal fun AppSwipeRefreshIndicatorContent(
    state: SwipeRefreshState,
    trigger: Float,
    size: Float
): @Composable () -> Unit = {
    AppSwipeRefreshLoadingIndicator(state, trigger.dp, size.dp)
}
