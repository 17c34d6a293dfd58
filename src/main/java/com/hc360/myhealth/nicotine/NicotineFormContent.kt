package com.hc360.myhealth.nicotine

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.nicotine.NicotineFormEvent
import app.nicotine.NicotineFormSimpleEvent
import app.nicotine.NicotineFormViewState
import app.theme.Dimens
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.hc360.myhealth.R
import com.hc360.myhealth.nicotine.content.NicotineContactInfoContent
import com.hc360.myhealth.nicotine.content.NicotineOnboardingContent
import com.hc360.uicommons.components.AppPrimaryButton
import com.hc360.uicommons.components.AppScreenStateAware
import com.hc360.uicommons.components.AppTopBar

/**
 * The nicotine attestation form: the top bar, one page per NicotineFormScreen (the pager is moved
 * by the buttons only) and the footer button. A failed load shows the error with a retry, which
 * sends the primary event (load again).
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun NicotineFormContent(
    pagerState: PagerState,
    viewState: NicotineFormViewState,
    dispatcher: (NicotineFormEvent) -> Unit,
    onBackPressed: () -> Unit,
    onNextPressed: () -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        AppTopBar(
            navIconRes = R.drawable.ic_arrow_back,
            onNavigationClick = onBackPressed,
            title = stringResource(R.string.nicotine_form_title),
        )
        AppScreenStateAware(
            modifier = Modifier.weight(1f),
            isLoading = viewState.isLoading,
            isEmptyState = false,
            error = viewState.error,
            showRetry = true,
            retry = { NicotineFormSelectAction(dispatcher)() },
        ) {
            HorizontalPager(
                count = NicotineFormScreen.values().size,
                state = pagerState,
                userScrollEnabled = false,
                verticalAlignment = Alignment.Top,
                modifier = Modifier.fillMaxWidth(),
            ) { pageNumber ->
                Column(modifier = Modifier.fillMaxSize()) {
                    PageContent(
                        screen = NicotineFormScreen.values()[pageNumber],
                        state = viewState,
                        onChange = dispatcher,
                    )
                }
            }
        }
        FooterContent(
            modifier = Modifier.fillMaxWidth().padding(Dimens.dp16),
            state = viewState,
            screen = NicotineFormScreen.values()[pagerState.currentPage],
            onChange = dispatcher,
            onBack = onNextPressed,
        )
    }
}

/** One page of the form. */
@Composable
internal fun PageContent(
    screen: NicotineFormScreen,
    state: NicotineFormViewState,
    onChange: (NicotineFormEvent) -> Unit,
) {
    when (screen) {
        NicotineFormScreen.ONBOARD_NICOTINE -> NicotineOnboardingContent(state, onChange)
        NicotineFormScreen.CONTACT_INFO -> NicotineContactInfoContent(state, onChange)
    }
}

/**
 * The footer button: Next while pages follow, Submit on the last page; enabled once the page is
 * filled in (consentGiven). onBack is the button's action, as the pager's page wrapper hands it on.
 */
@Composable
internal fun FooterContent(
    modifier: Modifier,
    state: NicotineFormViewState,
    screen: NicotineFormScreen,
    onChange: (NicotineFormEvent) -> Unit,
    onBack: () -> Unit,
) {
    val isLastPage = screen.ordinal == NicotineFormScreen.values().size - 1
    AppPrimaryButton(
        modifier = modifier,
        enabled = state.consentGiven && !state.isLoading,
        text = stringResource(if (isLastPage) R.string.common_submit else R.string.next),
        loading = state.isLoading && isLastPage,
        onClick = { FooterContentAction(onBack)() },
    )
}
