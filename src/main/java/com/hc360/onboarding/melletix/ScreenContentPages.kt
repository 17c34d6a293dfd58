/*
 * Draws the full-width primary button for the onboarding pager. Its label follows the pager
 * position, and its enabled and loading states come from the view state. A click hides the soft
 * keyboard before moving on.
 */
package com.hc360.onboarding.melletix

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.hc360.onboarding.R
import com.hc360.uicommons.components.AppPrimaryButton
import app.melletix.MelleTixViewState
import app.theme.Dimens
import androidx.compose.ui.res.stringResource

@OptIn(ExperimentalPagerApi::class)
@Composable
internal fun ScreenContentPages(
    pagerState: PagerState,
    state: MelleTixViewState,
    keyboardController: SoftwareKeyboardController?,
    onNextClick: () -> Unit,
    ) {
    // The label changes on the last page: with pageCount 5, currentPage 4 shows get_info, while
    // pages 0 to 3 show next.
    AppPrimaryButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Dimens.dp24, bottom = Dimens.dp32)
            .padding(horizontal = Dimens.dp16),
        enabled = state.nextPageEnabled,
        text = stringResource(
            if (pagerState.currentPage == pagerState.pageCount - 1)
                com.hc360.uicommons.R.string.get_info
            else com.hc360.uicommons.R.string.next
        ),
        onClick = remember(keyboardController, onNextClick) {
            // Remembered on keyboardController and onNextClick, so the same click object is reused
            // across recompositions until either one changes.
            ScreenContentPagesOnClick(keyboardController, onNextClick)
        },
        loading = state.isLoading,
        iconRes = R.drawable.vector_next,
    )
}
