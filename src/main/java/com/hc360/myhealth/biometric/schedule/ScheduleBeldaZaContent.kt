package com.hc360.myhealth.biometric.schedule

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import app.schedule.state.ScheduleBeldaZaViewState
import app.schedule.state.ScheduleEvent
import app.theme.Dimens
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.hc360.uicommons.components.AppScreenStateAware
import com.hc360.uicommons.components.appPrimaryButton
import kotlinx.coroutines.launch
import u2.z_2

@Composable
fun ScheduleBeldaZaContent(
        pagerState: PagerState,
        viewState: ScheduleBeldaZaViewState,
        onEvent: (ScheduleEvent) -> Unit,
        onClick: () -> Unit,
        onNavigate: (z_2) -> Unit
) {
    // List order sets the page index; the footer treats index 3, the fourth entry, as the last
    // page.
    val pages =
            listOf(
                    pageOne(onNavigate = onNavigate, onEvent = onEvent),
                    pageTwo(onEvent = onEvent),
                    pageThree(onEvent = onEvent),
                    pageFour
            )

    // Keyed on the current page, so each page change cancels the previous run and starts the
    // effect again.
    LaunchedEffect(pagerState.currentPage) { pageChangeEffect(onEvent, pagerState) }
    val modifier = Modifier.background(color = getLocalTheme().white, shape = RectangleShape)

    AppScreenStateAware(
            modifier = modifier,
            isLoading = viewState.isLoading,
            error = viewState.error,
            onRetry = remember(onEvent) { { retryAction(onEvent) } },
            topBarContent = {
                val backIcon = if (pagerState.currentPage == 8) Icons.Close else Icons.BackArrow

                appTopBar(
                        title = stringResource(Str.schedule_screening_header),
                        backIcon = backIcon,
                        onClick = onClick
                )
            },
            bottomBarContent = {
                Footer(pagerState = pagerState, viewState = viewState, onEvent = onEvent)
            },
            content = { paddingValues ->
                HorizontalPager(
                        count = pages.size,
                        state = pagerState,
                        userScrollEnabled = false,
                        modifier = Modifier.padding(paddingValues),
                        verticalAlignment = Alignment.Top
                ) { index -> pages[index].invoke(viewState) }
            }
    )
}

@Composable
fun Footer(
        pagerState: PagerState,
        viewState: ScheduleBeldaZaViewState,
        onEvent: (ScheduleEvent) -> Unit
) {
    val scope = rememberCoroutineScope()
    appPrimaryButton(
            modifier = Modifier.padding(horizontal = Dimens.dp16, vertical = Dimens.dp24).fillMaxWidth(),
            text = viewState.textButton,
            iconResId = viewState.iconButton,
            isLoading = viewState.isNextLoading,
            isEnabled = viewState.isNextEnabled,
            onClickAction = {
                val currentPage = pagerState.currentPage
                if (currentPage == 3) {
                    // On the last page the button sends an event to the view model instead of
                    // scrolling, since no page follows.
                    onEvent(ScheduleEvent.OnMoveToNextPage)
                } else {
                    // Scrolls one step forward from the page read at click time.
                    scope.launch { pagerState.animateScrollToPage(currentPage + 1) }
                }
            }
    )
}
