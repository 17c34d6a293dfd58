/*
 * Draws the four-step appointment scheduling screen: a top bar, a progress bar, a pager whose
 * pages all render the same view state, and a footer button that advances it. Swiping is off, so
 * the page changes only through the footer or the caller's back handling. Each change is reported
 * to onEvent as PageChanged, and loading and error states wrap the whole layout.
 */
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
import androidx.navigation.NavDirections
import androidx.navigation.ActionOnlyNavDirections
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.unit.dp
import app.schedule.state.PageChanged
import app.schedule.state.SimpleAction
import app.schedule.state.UpdatePhone
import com.hc360.myhealth.R
import com.hc360.myhealth.biometric.schedule.content.ConfirmAppointment
import com.hc360.myhealth.biometric.schedule.content.PersonalInformationContent
import com.hc360.myhealth.biometric.schedule.content.SelectLocationContent
import com.hc360.myhealth.biometric.schedule.content.SelectTimeSlot
import com.hc360.uicommons.components.AppLinearProgress
import com.hc360.uicommons.components.AppTopBar
import com.hc360.uicommons.foundation.AppTheme

@Composable
fun ScheduleBeldaZaContent(
        pagerState: PagerState,
        viewState: ScheduleBeldaZaViewState,
        onEvent: (ScheduleEvent) -> Unit,
        onClick: () -> Unit,
        onNavigate: (NavDirections) -> Unit
) {
    // The list order sets the pager index, the progress fraction, the PagePosition lookup and the
    // Footer's last-page check. Reordering it changes all four. Only the first page navigates, to
    // the profile editor.
    val pages: List<@Composable (ScheduleBeldaZaViewState) -> Unit> =
            listOf(
                    { state ->
                        PersonalInformationContent(
                                state,
                                onAction = { onNavigate(ActionOnlyNavDirections(R.id.action_scheduleBeldaZaFragment_to_editProfileFragment)) },
                                onPhoneNumberValueChange = { onEvent(UpdatePhone(it)) }
                        )
                    },
                    { state -> SelectLocationContent(state, onEvent) },
                    { state -> SelectTimeSlot(state, onEvent) },
                    { state -> ConfirmAppointment(state) }
            )

    // Keyed on the current page, so this runs on first composition and again after every page
    // change. PagePosition needs an entry at each pager index, or the lookup throws.
    LaunchedEffect(pagerState.currentPage) { onEvent(PageChanged(PagePosition.values()[pagerState.currentPage])) }
    val modifier = Modifier.background(color = AppTheme.colors.white, shape = RectangleShape)

    AppScreenStateAware(
            modifier = modifier,
            isLoading = viewState.isLoading,
            isEmptyState = false,
            error = viewState.error,
            showRetry = true,
            retry = { onEvent(SimpleAction.Reload) },
    ) {
        Column(Modifier.fillMaxSize()) {
            AppTopBar(
                    title = stringResource(R.string.schedule),
                    navIconRes = R.drawable.ic_arrow_back,
                    onNavigationClick = onClick
            )
            // Fraction of steps reached, counting the current one: with four pages, page 0 gives
            // 0.25 and page 3 gives 1.0.
            AppLinearProgress(
                    modifier = Modifier.fillMaxWidth().padding(5.dp),
                    color = AppTheme.colors.secondarySeaFoam100,
                    progress = 1f / pages.size * (pagerState.currentPage + 1),
                    durationMillis = 200
            )
            // With user scrolling off, a page is left only through the footer or back handling, so
            // the isNextEnabled check cannot be bypassed by a swipe.
            HorizontalPager(
                    count = pages.size,
                    state = pagerState,
                    userScrollEnabled = false,
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.Top
            ) { index -> pages[index].invoke(viewState) }
            Footer(pagerState = pagerState, viewState = viewState, onEvent = onEvent)
        }
    }
}

/**
 * Label, icon, spinner and enabled state all come from the view state; its own coroutine scope
 * runs the scroll animation.
 */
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
            icon = viewState.iconButton,
            isLoading = viewState.isNextLoading,
            isEnabled = viewState.isNextEnabled,
            onClick = {
                val currentPage = pagerState.currentPage
                if (currentPage == 3) {
                    // Index 3 is the last of the four pages, where the button sends the schedule
                    // request instead of scrolling.
                    onEvent(SimpleAction.Schedule)
                } else {
                    // PageChanged follows from the content's LaunchedEffect, not from here.
                    scope.launch { pagerState.animateScrollToPage(currentPage + 1) }
                }
            }
    )
}
