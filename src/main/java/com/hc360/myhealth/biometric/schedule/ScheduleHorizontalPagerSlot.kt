/*
 * Builds the column slot that hosts the schedule pages in a HorizontalPager, with one pager page
 * per list entry, each rendered with the shared view state and driven by the external PagerState.
 */
package com.hc360.myhealth.biometric.schedule

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.schedule.state.ScheduleBeldaZaViewState
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState

private class ScheduleHorizontalPagerSlot(
    val pages: List<@Composable (ScheduleBeldaZaViewState) -> Unit>,
    val pagerState: PagerState,
    val viewState: ScheduleBeldaZaViewState
) : @Composable (ColumnScope) -> Unit {
    @OptIn(ExperimentalPagerApi::class)
    @Composable
    override fun invoke(p1: ColumnScope) {
        // Weight 1f needs the ColumnScope receiver and makes the pager fill the column's leftover
        // height; with swiping off, pages change only programmatically through pagerState.
        HorizontalPager(
            count = pages.size,
            modifier = with(p1) { Modifier.weight(1f) },
            state = pagerState,
            verticalAlignment = Alignment.Top,
            // Swiping between pages is disabled
            userScrollEnabled = false,
        ) { page ->
            (pages[page])(viewState)
        }
    }
}
