/*
 * Hosts the quiz pages in a horizontal pager with one page per question, each drawn by
 * ScreenContentPage. It runs inside AppScreenStateAwareScope so it can use that scope's
 * fillContent modifier.
 */
package com.hc360.pathway.quiz

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.hc360.uicommons.foundation.AppTheme
import events.QuizEvent
import screen.AppScreenStateAwareScope
import quiz.navigation.QuizViewState

@OptIn(ExperimentalPagerApi::class)
@Composable
internal fun AppScreenStateAwareScope.ScreenContentPager(
    quizState: QuizViewState,
    pagerState: PagerState,
    onEvent: (QuizEvent) -> Unit,
) {

    // Both the page count and each page's content come from this one list, so every pageIndex the
    // pager gives is a valid index into it.
    val questions = quizState.questions

    // one scroll state shared by all pages
    val scrollState = rememberScrollState()

    val modifier = Modifier.fillMaxWidth().fillContent(true)
        .background(AppTheme.colors.background)


    // With userScrollEnabled false, swiping cannot change the page. Pages move only when
    // pagerState is driven in code, for example by the footer that receives the same pagerState.
    HorizontalPager(
        count = questions.size,
        modifier = modifier,
        state = pagerState,
        verticalAlignment = Alignment.Top,
        userScrollEnabled = false
    ) { pageIndex ->

        ScreenContentPage(
            pageIndex = pageIndex,
            questions = questions,
            scrollState = scrollState,
            onEvent = onEvent,
        )

    }

}
