/*
 * Lays out the two-page fax results form and routes its actions. FaxFormContent stacks a top bar,
 * a progress bar, a pager of FaxFormScreen pages and a footer. PageContent picks each page's
 * fields, and FooterContent picks the button's text and action from the current page and the fax
 * status. All three read one FaxFormViewState and send edits and actions back through the same
 * callback. The caller must move pagerState on onForwardClick, because users cannot swipe between
 * pages.
 */
package com.hc360.myhealth.fax

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.Dimens
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.hc360.entities.`BeldaZaFaxDetails$FaxStatus` as FaxStatus
import com.hc360.myhealth.R
import com.hc360.myhealth.fax.content.PersonalContactContent
import com.hc360.myhealth.fax.content.PhysicianContactContent
import com.hc360.uicommons.components.AppLinearProgress
import com.hc360.uicommons.components.AppScreenStateAware
import com.hc360.uicommons.components.AppTopBar
import com.hc360.uicommons.components.appPrimaryButton
import com.hc360.uicommons.foundation.AppTheme
import fax.form.FaxFormAction
import fax.form.FaxFormInteraction
import fax.form.FaxFormUpdate
import fax.form.FaxFormViewState

/**
 * The fax form: the top bar with the step progress, one page per FaxFormScreen (moved by the
 * buttons only) and the footer button. A failed load shows the error with a retry (LOAD).
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun FaxFormContent(
    pagerState: PagerState,
    fe: FaxFormViewState,
    onFeUpdate: (FaxFormInteraction) -> Unit,
    onBackClick: () -> Unit,
    onForwardClick: () -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        AppTopBar(
            title = stringResource(R.string.fax_form_title),
            navIconRes = R.drawable.ic_arrow_back,
            onNavigationClick = onBackClick,
        )
        // Each page fills an equal share. With two pages, page 0 gives 1/2 × 1 = 0.5 and page 1
        // gives 1.0. coerceAtLeast(1) stops a zero page count from giving an infinite progress.
        AppLinearProgress(
            modifier = Modifier.fillMaxWidth().padding(5.dp),
            color = AppTheme.colors.secondarySeaFoam100,
            progress = 1f / pagerState.pageCount.coerceAtLeast(1) * (pagerState.currentPage + 1),
            durationMillis = 200,
        )
        // The full-screen loader shows only while no form has loaded yet. A reload with a form
        // present keeps the pages visible and shows its loading state in the footer button
        // instead.
        AppScreenStateAware(
            modifier = Modifier.weight(1f),
            isLoading = fe.isLoading && fe.faxForm == null,
            isEmptyState = false,
            error = fe.error,
            showRetry = true,
            retry = { onFeUpdate(FaxFormAction.LOAD) },
        ) {
            // Users cannot swipe, so pages change only through pagerState. This keeps the footer's
            // completeness check in control of moving on.
            HorizontalPager(
                count = FaxFormScreen.values().size,
                state = pagerState,
                userScrollEnabled = false,
                verticalAlignment = Alignment.Top,
            ) { page ->
                PageContent(FaxFormScreen.values()[page], fe, onFeUpdate)
            }
        }
        // The footer finds its page by indexing FaxFormScreen.values() with currentPage, so the
        // pager's page must stay within that enum.
        FooterContent(
            modifier = Modifier.fillMaxWidth().padding(Dimens.contentPadding),
            formState = fe,
            screen = FaxFormScreen.values()[pagerState.currentPage],
            onNext = onForwardClick,
            onEvent = onFeUpdate,
        )
    }
}

/** One page of the form: the member's contact details, then the physician's. */
@Composable
internal fun PageContent(screen: FaxFormScreen, formState: FaxFormViewState, onEvent: (FaxFormInteraction) -> Unit) {
    when (screen) {
        // Page edits are FaxFormUpdate values, passed on to onEvent as FaxFormInteraction.
        FaxFormScreen.PERSONAL_INFO -> PersonalContactContent(formState) { update: FaxFormUpdate -> onEvent(update) }
        FaxFormScreen.PHYSICIAN_INFO -> PhysicianContactContent(formState) { update: FaxFormUpdate -> onEvent(update) }
    }
}

/**
 * The footer button: Next on the member's page; on the physician's page Send while no fax is on its
 * way (not sent, failed or delivered) and Cancel while one is processing. Enabled once the page is
 * complete.
 */
@Composable
internal fun FooterContent(
    modifier: Modifier,
    formState: FaxFormViewState,
    screen: FaxFormScreen,
    onNext: () -> Unit,
    onEvent: (FaxFormInteraction) -> Unit,
) {
    val status = formState.faxForm?.status
    val text = when {
        // The page is checked before the status, so the member's page shows Next even while a fax
        // is processing.
        screen == FaxFormScreen.PERSONAL_INFO -> R.string.next
        status == FaxStatus.PROCESSING -> R.string.cancel
        else -> R.string.fax_form_send
    }
    // While a fax is processing, Cancel stays enabled even if isNextPageEnabled is false.
    appPrimaryButton(
        modifier = modifier,
        text = text,
        isLoading = formState.isLoading && formState.faxForm != null,
        isEnabled = formState.isNextPageEnabled || status == FaxStatus.PROCESSING,
        onClick = {
            if (screen == FaxFormScreen.PERSONAL_INFO) {
                onNext()
            } else if (formState.faxForm != null) {
                // On the physician's page, a click with no form loaded does nothing. A processing
                // fax is cancelled, and any other status sends.
                when (status) {
                    FaxStatus.PROCESSING -> onEvent(FaxFormAction.Cancel)
                    else -> onEvent(FaxFormAction.Send)
                }
            }
        },
    )
}
