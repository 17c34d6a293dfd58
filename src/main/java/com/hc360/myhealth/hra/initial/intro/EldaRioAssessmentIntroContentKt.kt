/*
 * Lays out the intro screen as a white full-screen column. The top bar sits above a scrollable
 * area that shows the shared intro content, with a start button pinned below it. Navigation is
 * left to the caller: the screen only builds a navigation action from the survey id, or reports a
 * back press, through the two callbacks.
 */
package com.hc360.myhealth.hra.initial.intro

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDirections
import com.hc360.uicommons.foundation.AppTheme
import com.hc360.myhealth.R
import com.hc360.uicommons.components.AppElevatedBottomContentScrollable
import com.hc360.uicommons.components.AppElevatedTopContent
import com.hc360.uicommons.components.AppTopBar
import com.hc360.uicommons.components.appPrimaryButton
import app.threading.StringResources
import app.survey.ActionEldaRioAssessmentQuizFragment
import app.theme.Dimens
import java.util.UUID

@Composable
fun EldaRioAssessmentIntroContent(
    surveyId: UUID,
    onNavigate: (NavDirections) -> Unit,
    onBack: () -> Unit,
) {
    // This is remembered across recompositions. The same ScrollState goes to both the top area and
    // the scrollable body, so both see one scroll position.
    val scrollState = rememberScrollState()

    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(AppTheme.colors.white),
        verticalArrangement = Arrangement.Top,
    ) {
        AppElevatedTopContent(scrollState) {
            // The arrow icon calls onBack directly. This composable keeps no navigation state of
            // its own.
            AppTopBar(
                navIconRes = R.drawable.ic_arrow_back,
                title = StringResources.getStringNonNull(R.string.survey_intro_title),
                onNavigationClick = onBack,
            )
        }

        // Spacing and padding are zeroed here because the content lambda sets its own: the image
        // runs edge to edge and the text column adds 16dp.
        AppElevatedBottomContentScrollable(
            scrollState = scrollState,
            content = EldaRioAssessmentIntroComposables.appImageHeaderWithContent,
            bottomContent = {
                appPrimaryButton(
                    text = R.string.button_get_started,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Dimens.dp16, vertical = Dimens.dp16),
                    icon = R.drawable.ic_arrow_forward,
                    onClick = {
                        onNavigate(ActionEldaRioAssessmentQuizFragment(surveyId))
                    },
                )
            },
            contentPadding = 0.dp,
            topSpacing = 0.dp,
            bottomSpacing = 0.dp,
        )
    }
}
