package com.hc360.coaching.schedule.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.builders.ComposeUtils
import app.shapes.ClickableDefaults
import app.theme.Dimens
import coaching.schedule.ScheduleCoachingViewState
import com.hc360.uicommons.components.AppScreenStateAware

@Composable
fun ScheduleCoachingContent(
    viewState: ScheduleCoachingViewState,
    onViewEvent: (ScheduleCoachingContract.ViewIntent) -> Unit,
    onBackClicked: () -> Unit,
) {
    // A single scroll state is shared by the container, header and footer so all of them follow
    // the same scroll position.
    val scrollState = rememberScrollState()
    val colors = ComposeUtils.getLocalTheme()
    val containerModifier =
        Modifier
            .background(color = colors.white, ClickableDefaults.shape)
            .padding(horizontal = Dimens.dp16)
    val isLoading = viewState.isLoading
    val error = viewState.error
    // Keyed on onViewEvent so the same retry handler is kept across recompositions and rebuilt
    // only when the callback changes.
    val onRetry =
        remember(onViewEvent) {
            ScheduleCoachingRetry(onViewEvent)
        }
    AppScreenStateAware(
        modifier = containerModifier,
        scrollState = scrollState,
        isLoading = isLoading,
        error = error,
        onRetry = onRetry,
        headerContent = {
            ScheduleCoachingHeader(scrollState = scrollState, onBackClicked = onBackClicked)
        },
        bodyContent = {
            ScheduleCoachingBody(viewState, onViewEvent)
        },
        fabContent = {
            ScheduleCoachingFooter(viewState, onViewEvent, scrollState)
        },
    )
}
