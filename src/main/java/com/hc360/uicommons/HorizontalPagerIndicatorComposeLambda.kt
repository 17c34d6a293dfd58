package com.hc360.uicommons

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Uses the foundation PagerState, unlike the offset and indicator lambdas, which take the
 * accompanist PagerState.
 */
internal class HorizontalPagerIndicatorComposeLambda(
    private val modifier: Modifier,
    private val pagerState: PagerState,
    private val activeColor: Long,
    private val inactiveColor: Long
) {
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
