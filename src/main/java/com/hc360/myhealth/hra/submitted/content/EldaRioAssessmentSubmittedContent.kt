/*
 * Renders the screen shown after an assessment is submitted, driven entirely by the view state and
 * two callbacks from the caller. AppScreenStateAware receives the view state's error and loading
 * flags, a remembered scroll state, a header and a body. The header holds the top bar and
 * thank-you text, and the body lists the answered questions. A retry sends UserInteract through
 * onEvent, while the back arrow calls onAction.
 */
package com.hc360.myhealth.hra.submitted.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import com.hc360.myhealth.R
import com.hc360.myhealth.hra.common.AnsweredQuestionListContent
import com.hc360.uicommons.components.AppScreenStateAware
import com.hc360.uicommons.components.AppTopBar
import com.hc360.uicommons.foundation.AppTheme
import eldario.EldaRioAssessmentSubmittedViewState
import eldario.UserInteract
import app.theme.Dimens

@Composable
fun EldaRioAssessmentSubmittedContent(
    viewState: EldaRioAssessmentSubmittedViewState,
    onEvent: (UserInteract) -> Unit,
    onAction: () -> Unit) {
    // Remembered so the scroll position survives recomposition, and passed to AppScreenStateAware
    // as its state.
    val scrollState = rememberScrollState()
    val modifier = Modifier
        .fillMaxSize()
        .background(
            color = AppTheme.colors.white,
            shape = RectangleShape
        )

    // isEmptyState is fixed to false, so only the view state's error and isLoading flags vary what
    // this call is given.
    AppScreenStateAware(
        modifier = modifier,
        state = scrollState,
        error = viewState.error,
        isLoading = viewState.isLoading,
        isEmptyState = false,
        retry = {
            onEvent(UserInteract)
        },
        headerContent = {
            Column {
                // The back arrow calls onAction, the only place this screen uses that callback.
                AppTopBar(title = stringResource(R.string.hra_submitted_screen_app_bar_title), navIconRes = R.drawable.ic_arrow_back, onNavigationClick = onAction)
                Text(
                    text = stringResource(R.string.hra_submitted_screen_thank_you),
                    style = AppTheme.typography.h3,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Dimens.dp16)
                )
                // Leaves a 16dp gap under the thank-you text at the bottom of the header.
                Spacer(modifier = Modifier.height(Dimens.dp16))
            }

        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = Dimens.dp16)
            ) {
                // The 32dp spacers above and below frame the list inside the body column, which
                // already supplies the 16dp horizontal padding.
                Spacer(modifier = Modifier.height(Dimens.dp32))
                // The view state's questions are passed through unchanged.
                AnsweredQuestionListContent(questions = viewState.questions)
                Spacer(modifier = Modifier.height(Dimens.dp32))
            }
        }
    )
}
