/*
 * Shows the assessment review screen full size on a white background through a generic screen
 * wrapper whose own app bar is turned off. The top bar, bottom bar and body are passed in as
 * separate composables. The bottom bar and body both read the same view state, and user events
 * leave through onUserInteract.
 */
package com.hc360.myhealth.hra.initial.review.content

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.hc360.myhealth.hra.initial.review.content.ReviewTheme as ComposeUtils
import app.eldario.review.EldaRioAssessmentReviewViewState
import app.theme.AppColors
import com.hc360.uicommons.components.AppScreenStateAware
import app.eldario.review.EldaRioAssessmentReviewEvent

@Composable
fun EldaRioAssessmentReviewContent(
    viewState: EldaRioAssessmentReviewViewState,
    onUserInteract: (EldaRioAssessmentReviewEvent) -> Unit,
    onBack: () -> Unit,
) {
    // One remembered scroll state is passed to both the wrapper and the bottom bar, so both see
    // the same scroll position, and it survives recomposition.
    val scrollState: ScrollState = rememberScrollState()
    // The theme value is cast, so this throws ClassCastException if the local theme is not an
    // AppColors.
    val appColors = ComposeUtils.getLocalTheme() as AppColors

    // With the wrapper's app bar hidden and no title, the only back path is the onBack handed to
    // ReviewTopBar; refresh does nothing here.
    AppScreenStateAware(
        modifier = Modifier
            .fillMaxSize()
            .background(appColors.white),
        scrollState = scrollState,
        topAppBarTitle = null,
        showTopAppBar = false,
        onRefreshClick = {},
        topBar = { ReviewTopBar(onBack) },
        bottomBarContent = { ReviewBottomContent(viewState, scrollState, onUserInteract) },
        screenContent = { ReviewScreenContent(viewState) },
    )
}
