/*
 * Click handler for a quiz footer button. On the last page it calls onFinish; otherwise it
 * launches a coroutine in the given scope that animates the pager one page forward.
 */
package com.hc360.uicommons.quiz

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class QuizFooterNextAction(
    private val isLastPage: Boolean,
    private val onFinish: (isFinished: Boolean) -> Unit,
    private val scope: CoroutineScope,
    private val pagerState: PagerState
) : Function0<Unit> {
    /**
     * isLastPage is fixed when the object is built, so a handler created before a page change
     * still acts on the old page's flag.
     */
    override fun invoke() {
        // On the last page this reports finishing (always true) instead of scrolling.
        if (isLastPage) {
            onFinish(true)
        } else {
            scope.launch {
                // The target is read when the coroutine runs, so from page 2 it scrolls to page 3;
                // an offset of 0f lands exactly on that page.
                pagerState.animateScrollToPage(pagerState.currentPage + 1, 0f)
            }
        }

    }
}
