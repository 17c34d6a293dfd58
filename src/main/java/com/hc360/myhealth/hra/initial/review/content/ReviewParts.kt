package com.hc360.myhealth.hra.initial.review.content

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.eldario.review.EldaRioAssessmentReviewEvent
import app.eldario.review.EldaRioAssessmentReviewViewState
import app.theme.AppColors
import app.theme.Dimens
import com.hc360.myhealth.R
import com.hc360.myhealth.hra.common.AnsweredQuestionListContent
import com.hc360.uicommons.components.AppTopBar
import com.hc360.uicommons.components.appInfoMessage
import com.hc360.uicommons.components.appPrimaryButton
import com.hc360.uicommons.foundation.AppTheme

/** The theme the review screen is drawn with. */
object ReviewTheme {
    @Composable
    fun getLocalTheme(): AppColors = AppTheme.colors
}

/**
 * The review screen's frame: its own top bar, the scrolling content and the bottom bar under it
 * (the wrapper's app bar and refresh are not used here).
 */
@Composable
internal fun AppScreenStateAware(
    modifier: Modifier,
    scrollState: ScrollState,
    topAppBarTitle: String?,
    showTopAppBar: Boolean,
    onRefreshClick: () -> Unit,
    topBar: @Composable () -> Unit,
    bottomBarContent: @Composable () -> Unit,
    screenContent: @Composable () -> Unit,
) {
    Column(modifier) {
        topBar()
        Column(Modifier.weight(1f).fillMaxWidth().verticalScroll(scrollState)) {
            screenContent()
        }
        bottomBarContent()
    }
}

/** The top bar: the screen's title and the back arrow. */
@Composable
internal fun ReviewTopBar(onBack: () -> Unit) {
    AppTopBar(
        title = stringResource(R.string.hra_review_title),
        navIconRes = R.drawable.ic_arrow_back,
        onNavigationClick = onBack,
    )
}

/** The header (an info message and the description) and the answers to review. */
@Composable
internal fun ReviewScreenContent(viewState: EldaRioAssessmentReviewViewState) {
    Column(Modifier.fillMaxSize().padding(horizontal = Dimens.dp16)) {
        Spacer(Modifier.height(Dimens.dp16))
        appInfoMessage(modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.hra_review_info_message))
        Spacer(Modifier.height(Dimens.dp16))
        Text(
            text = stringResource(R.string.hra_review_description),
            modifier = Modifier.fillMaxWidth(),
            style = AppTheme.typography.body1,
        )
        Spacer(Modifier.height(Dimens.dp16))
        AnsweredQuestionListContent(viewState.questions, Modifier.fillMaxWidth())
        Spacer(Modifier.height(Dimens.dp32))
    }
}

/** The submit button: enabled once the answers are scrolled to the end, loading while the survey is sent. */
@Composable
internal fun ReviewBottomContent(
    viewState: EldaRioAssessmentReviewViewState,
    scrollState: ScrollState,
    onUserInteract: (EldaRioAssessmentReviewEvent) -> Unit,
) {
    appPrimaryButton(
        modifier = Modifier.fillMaxWidth().padding(Dimens.dp16),
        text = R.string.hra_review_submit,
        isLoading = viewState.isLoading,
        isEnabled = !scrollState.canScrollForward,
        onClick = EldaRioAssessmentReviewSubmitAction(onUserInteract),
    )
}
