package com.hc360.challenge.create

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import app.challenge.view.CreateChallengeViewState
import app.theme.Dimens
import com.google.accompanist.pager.PagerState
import com.hc360.challenge.create.contents.common.ButtonsFooterContent

/**
 * Bottom pane: the shared [ButtonsFooterContent] for the screen resolved from the
 * challenge type, the current page and the number of friends.
 */
internal class ScreenContentFooter(
    private val state: CreateChallengeViewState,
    private val pagerState: PagerState,
    private val onPrimary: () -> Unit,
    changedBits: Int,
    private val onSecondary: () -> Unit,
) {
    @androidx.compose.runtime.Composable
    operator fun invoke() {
        val modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.screenPaddingHorizontal, vertical = Dimens.screenPaddingVertical)
        // The screen is resolved again on each composition from the current page, so the buttons
        // follow the pager. A change in checkpoint count can also change which screen the same page
        // maps to.
        ButtonsFooterContent(
            modifier = modifier,
            viewState = state,
            challengeScreen = CreateChallengeScreen.screenFor(
                state.challenge.type,
                pagerState.currentPage,
                state.challenge.mapRaceCheckpoints.size,
            ),
            onBackClick = { onPrimary() },
            onNextClick = { onSecondary() },
        )
    }
}
