/*
 * Repeats a HorizontalPagerIndicator call built on the Accompanist PagerState, capturing colors,
 * indicator size, spacing, shape and a click callback so the indicator can be drawn later as plain
 * composable content.
 */
package com.hc360.uicommons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

internal class HorizontalPagerIndicatorLambda3(
    private val pagerState: PagerState,
    private val modifier: Modifier,
    private val activeColor: Color,
    private val inactiveColor: Color,
    private val indicatorWidth: Dp,
    private val indicatorHeight: Dp,
    private val spacing: Dp,
    private val shape: Shape,
    private val onPageClick: (Int) -> Unit
) {
    /**
     * The opt-in is required because the Accompanist pager API carries the ExperimentalPagerApi
     * marker.
     */
    @OptIn(ExperimentalPagerApi::class)
    @Composable
    operator fun invoke() {
        // shape is passed as indicatorShape, and onPageClick is passed as onIndicatorClick, which
        // receives a page index.
        HorizontalPagerIndicator(
            pagerState = pagerState,
            modifier = modifier,
            activeColor = activeColor,
            inactiveColor = inactiveColor,
            indicatorWidth = indicatorWidth,
            indicatorHeight = indicatorHeight,
            spacing = spacing,
            indicatorShape = shape,
            onIndicatorClick = onPageClick
        )
    }
}
