/*
 * Tells the screen's event handler which pager page is showing, each time that page changes.
 */
package com.hc360.pathway.quiz

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import events.QuizEvent

@OptIn(ExperimentalPagerApi::class)
@Composable
internal fun ScreenContentEffect(
    onEvent: (QuizEvent) -> Unit,
    pagerState: PagerState
) {

    // The effect is keyed on currentPage, so it runs on first composition and again whenever the
    // page number changes. Recompositions on the same page send nothing.
    LaunchedEffect(pagerState.currentPage) {
        onEvent(QuizEvent.PageChanged(pagerState.currentPage))
    }

}
