/*
 * Builds the coaching scheduling screen from a ScheduleCoachingViewState by putting a header, the
 * form body and a done-button footer inside one screen-state container, which shows loading or an
 * error with retry. One scroll state created at the top is handed to both the header and the
 * container, and every user action reaches the caller through the single onViewEvent callback that
 * takes a ScheduleUpdateMode. The header, body and footer each build a content object and invoke
 * it, the header with false and the body inside a Column scope.
 */
package com.hc360.coaching.schedule.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.hc360.uicommons.foundation.AppTheme
import schedule.ScheduleUpdateMode
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import app.theme.Dimens
import coaching.schedule.ScheduleCoachingViewState
import com.hc360.uicommons.components.AppScreenStateAware

@Composable
fun ScheduleCoachingContent(
    viewState: ScheduleCoachingViewState,
    onViewEvent: (ScheduleUpdateMode) -> Unit,
    onBackClicked: () -> Unit,
) {
    // Shared by the header, the container and the footer call, so the header can react to how far
    // the container has scrolled.
    val scrollState = rememberScrollState()
    val colors = AppTheme.colors
    // Background comes before padding, so the white rounded card spans the full width and the 16dp
    // inset applies only to the content inside it.
    val containerModifier =
        Modifier
            .background(color = colors.white, RoundedCornerShape(Dimens.dp8))
            .padding(horizontal = Dimens.dp16)
    val isLoading = viewState.isLoading
    val error = viewState.error
    // Keyed on onViewEvent, so the retry lambda is rebuilt only when the callback changes, not on
    // every recomposition.
    val onRetry =
        remember(onViewEvent) {
            ScheduleCoachingRetry(onViewEvent)
        }
    // Named parameters such as onRetry and fabContent match only the private overload at the end
    // of this file, which sets isEmptyState to false and showRetry to true and passes the footer
    // as footerContent.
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

/** A retry after a failed load reloads the schedule. */
private fun ScheduleCoachingRetry(onViewEvent: (ScheduleUpdateMode) -> Unit): () -> Unit = { onViewEvent(ScheduleUpdateMode.Select) }

/** The elevated top bar with the title and the back arrow. */
@Composable
private fun ScheduleCoachingHeader(scrollState: ScrollState, onBackClicked: () -> Unit) =
    ScheduleCoachingScaffoldContent(scrollState, onBackClicked).invoke(false)

/** The form: month, day, hour, phone and the contact block. */
@Composable
private fun ScheduleCoachingBody(viewState: ScheduleCoachingViewState, onViewEvent: (ScheduleUpdateMode) -> Unit) {
    // This is a separate scroll state, distinct from the one the container and header share.
    val scrollState = rememberScrollState()
    Column { ScheduleCoachingFormContent(viewState, onViewEvent, scrollState).invoke(this) }
}

/** The done button, which submits the booking. */
@Composable
private fun ScheduleCoachingFooter(viewState: ScheduleCoachingViewState, onViewEvent: (ScheduleUpdateMode) -> Unit, scrollState: ScrollState) =
    ScheduleCoachingDoneButton(viewState, onViewEvent).invoke()

/** [headerContent] over the scrolling [bodyContent] and [fabContent], with the loading and error states. */
@Composable
private fun AppScreenStateAware(
    modifier: Modifier,
    scrollState: ScrollState,
    isLoading: Boolean,
    error: Throwable?,
    onRetry: () -> Unit,
    headerContent: @Composable () -> Unit,
    bodyContent: @Composable () -> Unit,
    fabContent: @Composable () -> Unit,
) = AppScreenStateAware(
    modifier = modifier,
    state = scrollState,
    isLoading = isLoading,
    isEmptyState = false,
    error = error,
    showRetry = true,
    retry = onRetry,
    headerContent = headerContent,
    footerContent = fabContent,
    content = bodyContent,
)
