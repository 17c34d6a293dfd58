package com.hc360.uicommons.quiz

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import quizevents.FinishQuizEvent

class QuizFooterNextAction(
    private val isLastPage: Boolean,
    private val onFinish: (FinishQuizEvent) -> Unit,
    private val scope: CoroutineScope,
    private val pagerState: PagerState
) : Function0<Unit> {
    override fun invoke() {
        // On the last page this sends the finish event instead of scrolling.
        if (isLastPage) {
            onFinish(FinishQuizEvent)
        } else {
            scope.launch {
                // Moves one page forward. The 0f offset lands the target page fully aligned.
                pagerState.animateScrollToPage(pagerState.currentPage + 1, 0f)
            }
        }

    }
}
