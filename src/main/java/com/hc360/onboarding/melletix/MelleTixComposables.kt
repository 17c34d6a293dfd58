/*
 * Lays out a five-step onboarding pager. ScreenContent builds a list of page composables, each
 * given the same shared Next button, and hands it with the view state and pager state to
 * MelleTixContent. MelleTixContent draws a thin progress bar over a HorizontalPager whose page
 * count is the list's size, and calls each page lambda with the current view state. Above the
 * pager, the current page index picks between an info banner on the first page and a tappable
 * error banner that calls onBack on later pages.
 */
package com.hc360.onboarding.melletix

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.hc360.uicommons.components.AppErrorMessage
import com.hc360.uicommons.components.AppInfoMessage
import androidx.compose.foundation.clickable
import com.hc360.uicommons.components.appLinearProgress
import com.hc360.uicommons.foundation.AppTheme
import com.hc360.onboarding.R
import com.hc360.onboarding.melletix.content.AddressContent
import com.hc360.onboarding.melletix.content.BeginMelleTixContent
import com.hc360.onboarding.melletix.content.ContactInfoContent
import com.hc360.onboarding.melletix.content.MyMotivationContent
import com.hc360.onboarding.melletix.content.showInterests
import app.melletix.MelleTixAction
import app.melletix.MelleTixViewState

/**
 * Progress and swipe gating both come from the caller's pagerState and view state, and this
 * composable holds no state of its own.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun MelleTixContent(
    list: List<@Composable (MelleTixViewState) -> Unit>,
    state: MelleTixViewState,
    pagerState: PagerState
) {

    Column(modifier = Modifier.fillMaxSize()) {
        // Progress is the fraction of pages reached, counting the current one: with 5 pages on
        // index 2 it is 1/5 × 3 = 0.6, and the last page gives 1.0.
        appLinearProgress(
            modifier = Modifier
                .fillMaxWidth()
                .height(5.dp),
            progressColor = AppTheme.colors.primary,
            progress = 1f / pagerState.pageCount * (pagerState.currentPage + 1),
            durationMillis = 200
        )

        // weight(1f) gives the pager all the height left under the 5 dp bar.
        Column(
            modifier = Modifier
                .weight(1f)
                .background(AppTheme.colors.background)
        ) {
            // Swiping is only allowed while the next page is enabled and nothing is loading.
            HorizontalPager(
                list.size,
                state = pagerState,
                verticalAlignment = Alignment.Top,
                userScrollEnabled = state.nextPageEnabled && !state.isLoading
            ) { page ->
                list[page](state)
            }
        }
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun ScreenContent(
    state: MelleTixViewState,
    pagerState: PagerState,
    onUserInteract: (MelleTixAction) -> Unit,
    onNext: () -> Unit,
    onBack: () -> Unit
) {

    // Read here, in composable scope, so the same controller can be passed into every page's Next
    // button.
    val keyboardController = LocalSoftwareKeyboardController.current

    // Every page shares the same Next button, built from the same pager state, view state,
    // keyboard controller and onNext.
    val next: @Composable () -> Unit = {
        ScreenContentPages(
            pagerState = pagerState,
            state = state,
            keyboardController = keyboardController,
            onNextClick = onNext
        )
    }
    // The pager gets one page per entry, so this list sets the page count to 5, in the order of
    // MelleTixScreen. Only the first page is built without onUserInteract.
    val tabs = listOf<@Composable (MelleTixViewState) -> Unit>(
        { BeginMelleTixContent(next) },
        { viewState -> AddressContent(viewState, next, onUserInteract) },
        { viewState -> ContactInfoContent(viewState, next, onUserInteract) },
        { viewState -> showInterests(viewState, next, onUserInteract) },
        { viewState -> MyMotivationContent(viewState, next, onUserInteract) }
    )

    Column {
        // Both branches show the same title. Only pages after the first add the mandatory-fields
        // body and send a tap to onBack.
        if (pagerState.currentPage != 0) {
            val title = stringResource(R.string.page_title_missing_info)
            AppErrorMessage(
                message = stringResource(R.string.sso_mandatory_fields_body),
                modifier = Modifier.clickable(onClick = onBack),
                title = title
            )
        } else {
            AppInfoMessage(title = stringResource(R.string.page_title_missing_info))
        }
        // tabs is passed as list, so its size decides how many pages the pager shows.
        MelleTixContent(list = tabs, state, pagerState)
    }
}
