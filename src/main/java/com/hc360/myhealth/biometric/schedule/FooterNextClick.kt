/*
 * Click handler for the footer's next button: on the page at PAGE_4's position it sends Submit,
 * otherwise it animates the pager forward one page.
 */
package com.hc360.myhealth.biometric.schedule

import app.schedule.state.ScheduleEvent
import app.schedule.state.SimpleAction
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class FooterNextClick(
    val pagerState: PagerState,
    val onEvent: (ScheduleEvent) -> Unit,
    val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        // PAGE_4's index follows the enum's declaration order, so reordering PagePosition changes
        // which page submits.
        if (pagerState.currentPage == PagePosition.values().indexOf(PagePosition.PAGE_4))
            onEvent(SimpleAction.Submit)
        else {
            // animateScrollToPage suspends, so it is launched in the given scope.
            scope.launch {
                pagerState.animateScrollToPage(pagerState.currentPage + 1)
            }
        }
    }
}
