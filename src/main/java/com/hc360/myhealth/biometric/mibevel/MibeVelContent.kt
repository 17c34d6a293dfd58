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
import mibevel.BiometricSelectionNone
import mibevel.FormEvent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.res.stringResource
import com.hc360.myhealth.R
import com.hc360.uicommons.components.AppTopBar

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
            text = if (screen == MibeVelScreen.EXAMINATION_RESULTS) R.string.proof_submit else R.string.sso_continue,
            icon = R.drawable.ic_arrow_forward,
            onClick = { onNextClick() }
        )
    }
}

@Composable
fun PageContent(
    screen: MibeVelScreen,
    viewState: MibeVelViewState,
    onUpdate: (FormEvent) -> Unit,
    onUploadPDF: () -> Unit,
    onImageClick: (String) -> Unit
) {
    // All screens share viewState and onUpdate. Only UPLOAD_FORM also gets the upload and image
    // callbacks.
    when (screen) {
        MibeVelScreen.DOWNLOAD_FORM ->
            DownloadMibeVelContent(viewState) { onUpdate(BiometricSelectionNone.Download) }

        MibeVelScreen.UPLOAD_FORM ->
            UploadMibeVelContent(viewState, onUpdate, onSubmit = onUploadPDF, onCancel = {}, onFieldChange = onImageClick)

        MibeVelScreen.EXAMINATION_RESULTS ->
            ExaminationResultsFormContent(viewState, onUpdate)
    }
}

/**
 * Pages and footer both index MibeVelScreen.values() by page number, so enum declaration
 * order is the page order. For example, page 2 shows the third declared value, and reordering the
 * enum reorders the flow. A failed load shows the error with a retry (Reload). The upload page's
 * confirmation picks a PDF; onUploadImage is the photo picker the fragment also registers.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun MibeVelContent(
    pagerState: PagerState,
    viewState: MibeVelViewState,
    handleFormViewState: (FormEvent) -> Unit,
    onPreviousClick: () -> Unit,
    onButtonClick: () -> Unit,
    onUploadPDF: () -> Unit,
    onUploadImage: () -> Unit,
    onImageClick: (String) -> Unit
) {
    AppScreenStateAware(
        isLoading = viewState.isLoading,
        isEmptyState = false,
        error = viewState.error,
        showRetry = true,
        retry = { handleFormViewState(BiometricSelectionNone.Reload) },
    ) {
        Column(Modifier.fillMaxSize()) {
            AppTopBar(
                title = stringResource(R.string.physician_form_title),
                navIconRes = R.drawable.ic_arrow_back,
                onNavigationClick = onPreviousClick,
            )
            HorizontalPager(
                count = MibeVelScreen.values().size,
                state = pagerState,
                userScrollEnabled = false,
                modifier = Modifier.weight(1f),
            ) { page ->
                PageContent(
                    screen = MibeVelScreen.values()[page],
                    viewState = viewState,
                    onUpdate = handleFormViewState,
                    onUploadPDF = onUploadPDF,
                    onImageClick = onImageClick
                )
            }
            FooterContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 8.dp),
                viewState = viewState,
                screen = MibeVelScreen.values()[pagerState.currentPage],
                onNextClick = onButtonClick
            )
        }
    }
}

/** The footer button is enabled once the page is complete. */
val MibeVelViewState.isNextButtonEnabled: Boolean get() = isNextPageEnabled
