/*
 * Draws the quiz header. A top bar shows the pathway title and a back action, and a thin progress
 * bar below it fills as the pager moves through its pages.
 */
package com.hc360.pathway.quiz

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.hc360.uicommons.components.AppLinearProgress
import com.hc360.uicommons.components.AppTopBar
import com.hc360.uicommons.foundation.AppTheme
import quiz.navigation.QuizViewState
import com.hc360.pathway.R

@OptIn(ExperimentalPagerApi::class)
@Composable
internal fun ScreenContentHeader(
    quizState: QuizViewState,
    onBack: () -> Unit,
    pagerState: PagerState
) {

    // The title comes from the view state, not from the current question, so it stays the same on
    // every page.
    val pathwayName = quizState.titlePathway

    Column {

        AppTopBar(
            // string resource id
            navIconDescription = R.string.back,
            onBack = onBack,
            title = pathwayName
        )

        AppLinearProgress(
            modifier = Modifier.fillMaxWidth().height(5.dp),
            color = AppTheme.colors.accent,
            progress = 1f / pagerState.pageCount * (pagerState.currentPage + 1),
            durationMillis = 200
        )

    }

}
