/*
 * Turns the pager's fractional position into an offset in pixels along x only.
 */
package com.hc360.uicommons

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import com.google.accompanist.pager.PagerState

internal class HorizontalPagerOffsetLambda(
    private val pagerState: PagerState,
    private val itemSize: Int,
    private val spacing: Int
) {
    operator fun invoke(offset: Density): IntOffset {
        val currentPage =
            pagerState.currentPage + pagerState.currentPageOffset
        // The position is kept within 0..pageCount-1, or 0..0 when there are no pages; for
        // example, 2.5 with itemSize 20 and spacing 4 gives 2.5 * 24 = 60 px.
        val clampedPage = currentPage.coerceIn(
            0f, (pagerState.pageCount - 1).coerceAtLeast(0).toFloat()
        )
        val offsetPx = clampedPage * (itemSize + spacing)
        return IntOffset(offsetPx.toInt(), 0)
    }
}
