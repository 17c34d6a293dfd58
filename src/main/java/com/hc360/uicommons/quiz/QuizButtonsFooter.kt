package com.hc360.uicommons.quiz

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import events.QuizEvent
import quizinteraction.QuizAction

/**
 * The quiz footer: "Next" moves to the next question once the current one is answered (or may be skipped); on the
 * last question the button reads "Finish" and sends [QuizAction.Finish].
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun QuizButtonsFooter(
    modifier: Modifier,
    pagerState: PagerState,
    skippable: Boolean,
    forwardEnabled: Boolean,
    showFinishInsteadOfForward: Boolean,
    onEvent: (QuizEvent) -> Unit,
) {
    QuizButtonsFooterContent(
        modifier = modifier,
        pagerState = pagerState,
        showButtons = true,
        isLastPage = showFinishInsteadOfForward,
        isEnabled = forwardEnabled || skippable,
        onFinish = { onEvent(QuizAction.Finish) },
    )
}
