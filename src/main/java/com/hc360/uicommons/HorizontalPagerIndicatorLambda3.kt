package com.hc360.uicommons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import com.google.accompanist.pager.PagerState

/**
 * Takes the accompanist PagerState, not the foundation one used by
 * HorizontalPagerIndicatorComposeLambda.
 */
internal class HorizontalPagerIndicatorLambda3(
    private val pagerState: PagerState,
    private val modifier: Modifier,
    private val activeColor: Long,
    private val inactiveColor: Long,
    private val indicatorSize: Float,
    private val spacing: Float,
    private val radius: Float,
    private val shape: Shape,
    private val onPageClick: (Int) -> Unit
) {
    @Composable
    operator fun invoke() {
        // Forwards all nine captured values by name, unchanged.
        HorizontalPagerIndicator(
            pagerState = pagerState,
            modifier = modifier,
            activeColor = activeColor,
            inactiveColor = inactiveColor,
            indicatorSize = indicatorSize,
            spacing = spacing,
            radius = radius,
            shape = shape,
            onPageClick = onPageClick
        )
    }
}
