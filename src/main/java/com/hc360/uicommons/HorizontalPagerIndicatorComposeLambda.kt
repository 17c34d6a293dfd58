/*
 * Wraps a HorizontalPagerIndicatorCompose call tied to a foundation PagerState, so it can be
 * passed as a no-argument composable.
 */
package com.hc360.uicommons

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal class HorizontalPagerIndicatorComposeLambda(
    private val modifier: Modifier,
    private val pagerState: PagerState,
    private val activeColor: Color,
    private val inactiveColor: Color
) {
    /**
     * The opt-in is required because the foundation pager API is marked experimental, and the
     * captured PagerState is the same object the pager uses.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke() {
        HorizontalPagerIndicatorCompose(
            modifier = modifier,
            pagerState = pagerState,
            activeColor = activeColor,
            inactiveColor = inactiveColor
        )
    }
}
