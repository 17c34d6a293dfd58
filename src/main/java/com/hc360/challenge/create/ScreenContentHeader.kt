/*
 * Draws the screen's top area as a column: a close bar whose title depends on the screen, and
 * above a thin progress bar. Progress is recomputed on every composition from
 * pagerState.currentPage, so the bar follows page changes without any state of its own.
 */
package com.hc360.challenge.create

import com.hc360.uicommons.foundation.AppTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.PagerState
import com.hc360.uicommons.components.AppTopBar
import com.hc360.uicommons.components.appLinearProgress

/**
 * Top pane of the create-challenge screen: a title bar with a close action and a
 * progress bar that advances one segment per page.
 */
internal class ScreenContentHeader(
    private val screen: CreateChallengeScreen,
    private val onClose: () -> Unit,
    private val changedBits: Int,
    private val pagerState: PagerState,
    private val totalPages: Int,
) {
    @androidx.compose.runtime.Composable
    operator fun invoke() {
        Column(modifier = Modifier) {
            // Only OVERVIEW gets its own title. Every other screen, whatever it is, shows the
            // invitation string.
            val title = when (screen) {
                CreateChallengeScreen.OVERVIEW -> stringResource(R.string.challenge_overview_title)
                else -> stringResource(R.string.challenge_invitation)
            }
            // Tapping the close icon calls onClose directly, with no wrapping.
            AppTopBar(
                navIconRes = R.drawable.ic_close,
                onNavigationClick = onClose,
                title = title,
            )
            // Progress is the fraction of pages reached, counting the current page as done. For
            // example, with totalPages = 4, page 0 gives 0.25 and page 3 gives 1.0.
            val target = 1f / totalPages * (pagerState.currentPage + 1).toFloat()
            appLinearProgress(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(5.dp),
                progressColor = AppTheme.colors.primary,
                progress = target,
                durationMillis = 200,
            )
        }
    }
}
