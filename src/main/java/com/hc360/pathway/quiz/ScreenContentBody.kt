/*
 * Builds the quiz footer from the pager position and the view state. It passes in whether the
 * current question may be skipped, whether moving forward is allowed, and whether the last step
 * reads as finish instead of forward.
 */
package com.hc360.pathway.quiz

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.hc360.uicommons.foundation.AppTheme
import com.hc360.uicommons.quiz.QuizButtonsFooter
import events.QuizEvent
import quiz.navigation.QuizViewState
import app.theme.Dimens

@OptIn(ExperimentalPagerApi::class)
@Composable
internal fun ScreenContentBody(
    pagerState: PagerState,
    quizState: QuizViewState,
    onEvent: (QuizEvent) -> Unit,
) {

    // Background comes before padding in the chain, so the background colour also fills the
    // horizontal padding area.
    val buttonsModifier = Modifier
        .background(AppTheme.colors.background)
        .padding(horizontal = Dimens.horizontalPadding)

    QuizButtonsFooter(
        buttonsModifier,
        pagerState = pagerState,
        skippable = quizState.questions.getOrNull(pagerState.currentPage)?.skippable == true,
        forwardEnabled = quizState.isForwardEnabled,
        showFinishInsteadOfForward = quizState.showFinishInsteadOfForward,
        onEvent = onEvent
    )

}
