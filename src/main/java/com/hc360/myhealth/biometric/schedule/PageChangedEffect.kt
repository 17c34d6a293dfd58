/*
 * A suspend effect body that maps the pager's current page index to its PagePosition and reports
 * it as a PageChanged event.
 */
package com.hc360.myhealth.biometric.schedule

import app.schedule.state.PageChanged
import app.schedule.state.ScheduleEvent
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

private class PageChangedEffect(
    val onPageChange: (ScheduleEvent) -> Unit,
    val pagerState: PagerState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // The page index must stay below PagePosition's size, or the array lookup throws.
        onPageChange(PageChanged(PagePosition.values()[pagerState.currentPage]))
    }
}
