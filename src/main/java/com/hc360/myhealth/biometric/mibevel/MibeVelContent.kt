package com.hc360.myhealth.biometric.mibevel

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.hc360.myhealth.biometric.mibevel.content.DownloadMibeVelContent
import com.hc360.myhealth.biometric.mibevel.content.ExaminationResultsFormContent
import com.hc360.myhealth.biometric.mibevel.content.UploadMibeVelContent
import com.hc360.uicommons.components.AppScreenStateAware
import com.hc360.uicommons.components.appPrimaryButton
import mibevel.MibeVelViewState

/**
 * Only EXAMINATION_RESULTS changes the button text. Every other screen shares one text, and all
 * screens use the same icon.
 */
@Composable
fun FooterContent(
    modifier: Modifier,
    viewState: MibeVelViewState,
    screen: MibeVelScreen,
    onNextClick: () -> Unit
) {
    Row(modifier = modifier) {
        appPrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            isEnabled = viewState.isNextButtonEnabled,
            isLoading = viewState.isLoading,
            // Button text and icon resource ids
            text = if (screen == MibeVelScreen.EXAMINATION_RESULTS) 2131952782 else 2131952462,
            icon = 2131230991,
            onClick = { onNextClick() }
        )
    }
}

@Composable
fun PageContent(
    screen: MibeVelScreen,
    viewState: MibeVelViewState,
    onUpdate: (MibeVelData) -> Unit,
    onPrevious: () -> Unit,
    onSubmit: () -> Unit,
    onSubmitData: (MibeVelData) -> Unit
) {
    // All screens share viewState and onUpdate. Only UPLOAD_FORM also gets the previous and submit
    // callbacks.
    when (screen) {
        MibeVelScreen.DOWNLOAD_FORM ->
            DownloadMibeVelContent(viewState, onUpdate)

        MibeVelScreen.UPLOAD_FORM ->
            UploadMibeVelContent(viewState, onUpdate, onPrevious, onSubmit, onSubmitData)

        MibeVelScreen.EXAMINATION_RESULTS ->
            ExaminationResultsFormContent(viewState, onUpdate)

        else -> {}
    }
}

/**
 * Pages and footer both index MibeVelScreen.values() by page number, so enum declaration
 * order is the page order. For example, page 2 shows the third declared value, and reordering the
 * enum reorders the flow.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun MibeVelContent(
    pagerState: PagerState,
    viewState: MibeVelViewState,
    onUpdate: (MibeVelData) -> Unit,
    onBack: () -> Unit,
    onNext: () -> Unit,
    onPrevious: () -> Unit,
    onSubmit: () -> Unit,
    onSubmitData: (MibeVelData) -> Unit
) {
    // Retry passes a new default MibeVelData through onUpdate. The footer's screen is looked
    // up from pagerState.currentPage, so it changes as the pager moves.
    AppScreenStateAware(
        isLoading = viewState.isLoading,
        error = viewState.error,
        onRetry = {
            onUpdate(MibeVelData())
        },
        topBar = {
            MibeVelHorizontalNavBar(pagerState = pagerState, onBack = onBack)
        },
        bottomBar = {
            FooterContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 8.dp),
                viewState = viewState,
                screen = MibeVelScreen.values()[pagerState.currentPage],
                onNextClick = onNext
            )
        },
        content = {
            HorizontalPager(
                count = MibeVelScreen.values().size,
                state = pagerState
            ) { page ->
                PageContent(
                    screen = MibeVelScreen.values()[page],
                    viewState = viewState,
                    onUpdate = onUpdate,
                    onPrevious = onPrevious,
                    onSubmit = onSubmit,
                    onSubmitData = onSubmitData
                )
            }
        }
    )
}
