/*
 * Compose screens for the quiz flow: a landing screen, a not-passed screen and the main question
 * screen. The landing and not-passed screens hold no state and report clicks only through
 * callbacks. ScreenContent ties a PagerState to the view state: each page change leaves as a
 * PageChanged action, and AppScreenStateAware handles loading, error and retry around the header,
 * pager and footer. Going back from the first page goes through a confirmation dialog that shares
 * one remembered flag with the header's back action.
 */
package com.hc360.pathway.quiz

import app.theme.Dimens
import com.hc360.uicommons.foundation.AppTheme
import com.hc360.uicommons.foundation.LocalExtendedColors
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.PagerState
import com.hc360.pathway.R
import com.hc360.uicommons.components.AppElevatedBottomContentScrollable
import com.hc360.uicommons.components.AppPrimaryButton
import com.hc360.uicommons.components.AppSecondaryButton
import com.hc360.uicommons.components.AppScreenStateAwarePaginatedList
import com.hc360.uicommons.components.AppTopBar
import com.hc360.uicommons.imagePlaceholder
import com.hc360.uicommons.quiz.QuizCloseDialog
import events.QuizEvent as QuizAction
import quiz.navigation.QuizViewState
import shapes.PathShape
import screen.AppScreenStateAwareScope
import com.hc360.uicommons.components.AppScreenStateAware

/**
 * Landing screen with an image, icon, title and optional reward text above two full-width buttons
 * in the elevated bottom area.
 */
@Composable
fun LandingQuizContent(
    hasReward: Boolean,
    onStartQuizClick: () -> Unit,
    onCompleteLaterClick: () -> Unit,
) {
    AppElevatedBottomContentScrollable(
        contentPadding = 0.dp,
        content = {
            Column {
                // The 10:7 aspect ratio sets the height from the full width, e.g. 350 dp wide
                // gives 245 dp tall.
                imagePlaceholder(
                    painterResId = R.drawable.img_data_widget_quiz_completed,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(10f / 7f)
                )
            }
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The Spacer's height comes only from its padding. In the icon below, clip comes
                // before background so the fill takes the path's shape, and padding comes after so
                // the glyph sits inside that fill.
                Spacer(Modifier.padding(top = Dimens.largePadding))

                // Quiz icon drawn on a 60x60 blob-shaped background
                Icon(
                    painter = painterResource(R.drawable.ic_quiz),
                    contentDescription = null,
                    modifier = Modifier
                        .size(60.dp)
                        .clip(
                            PathShape(
                                "M60.5 30C60.5 46.5685 52.2428 60 33.8333 60C15.4238 60 0.5 46.5685 0.5 30C0.5 13.4315 17.0905 0 35.5 0C53.9095 0 60.5 13.4315 60.5 30Z",
                                60f,
                                60f,
                            )
                        )
                        .background(AppTheme.colors.iconBackground)
                        .padding(Dimens.smallPadding),
                    tint = AppTheme.colors.iconTint,
                )

                Spacer(Modifier.padding(top = Dimens.mediumPadding))

                Text(
                    text = stringResource(R.string.quiz_start_title),
                    style = AppTheme.typography.title,
                )

                Spacer(Modifier.padding(top = Dimens.mediumPadding))

                // The body text shows only when hasReward is true. Otherwise the column ends after
                // the spacer below the title.
                if (hasReward) {
                    Text(
                        text = stringResource(R.string.quiz_start_reward_message),
                        style = AppTheme.typography.body,
                    )
                }
            }
        },
        bottomContent = {
            Column(
                modifier = Modifier.padding(vertical = Dimens.largePadding, horizontal = Dimens.mediumPadding)
            ) {
                // The semantics block gives accessibility services a fixed description for each
                // button.
                AppPrimaryButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics { contentDescription = "Start the Quiz" },
                    textRes = R.string.quiz_start_button,
                    iconRes = R.drawable.ic_quiz_start_arrow,
                    onClick = onStartQuizClick,
                )

                Spacer(Modifier.padding(top = Dimens.mediumPadding))

                AppSecondaryButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics { contentDescription = "Complete Quiz Later" },
                    textRes = R.string.quiz_complete_later,
                    onClick = onCompleteLaterClick,
                )
            }
        }
    )
}

/**
 * Result screen: a top bar without a divider over a padded scrollable body, with passed forwarded
 * to NotPassedQuizTopContent.
 */
@Composable
fun NotPassedQuizContent(
    passed: Boolean,
    onStartQuizClick: () -> Unit,
    onCompleteLaterClick: () -> Unit,
) {
    // Extended colors from the composition local, used here only for the page background.
    val colors = LocalExtendedColors.current
    Column(
        modifier = Modifier
            .background(colors.background)
            .fillMaxSize()
    ) {
        AppTopBar(
            title = stringResource(R.string.quiz_screen_top_bar_title),
            onNavigationClick = onStartQuizClick,
            showDivider = false,
        )

        // The bottom area holds only NotPassedQuizBottomContent, whose click runs
        // onCompleteLaterClick.
        AppElevatedBottomContentScrollable(
            contentPadding = Dimens.largePadding,
            content = {
                NotPassedQuizTopContent(passed = passed)
            },
            bottomContent = {
                NotPassedQuizBottomContent(onClick = onCompleteLaterClick)
            }
        )
    }
}

/**
 * Main quiz screen; state comes in through viewState and pagerState, and every user intent leaves
 * through onAnswer or onBack.
 */
@Composable
fun ScreenContent(
    viewState: QuizViewState,
    pagerState: PagerState,
    onAnswer: (QuizAction) -> Unit,
    onBack: () -> Unit
) {
    // Remembered so the open flag survives recomposition; the header's back action sets it, and
    // QuizCloseDialog receives the same MutableState with onBack as its confirm action.
    val showCloseDialog = remember { mutableStateOf(false) }

    QuizCloseDialog(
        dialogOpened = showCloseDialog,
        onConfirm = onBack
    )

    // Keyed on the current page, so the effect runs on first composition and again after every
    // page change, e.g. moving from page 1 to 2 sends PageChanged(2).
    LaunchedEffect(pagerState.currentPage) {
        onAnswer(QuizAction.PageChanged(pagerState.currentPage))
    }

    val isLoading: Boolean = viewState.isLoading
    val error: Throwable? = viewState.error

    // isEmptyState is fixed to false, so only loading and error replace the content, and retry
    // sends Retry through onAnswer. In the header, back from page 2 calls onBack at once, while
    // back from page 0 only opens the close dialog. ScreenContentPager is called as an extension
    // on AppScreenStateAwareScope, and an empty anonymous object supplies that receiver.
    AppScreenStateAware(
        isLoading = isLoading,
        error = error,
        isEmptyState = false, retry = { onAnswer(quizinteraction.QuizAction.Retry) },
        headerContent = {
            ScreenContentHeader(quizState = viewState, onBack = { if (pagerState.currentPage > 0) onBack() else showCloseDialog.value = true }, pagerState = pagerState)
        },
        content = {
            object : AppScreenStateAwareScope {}.ScreenContentPager(viewState, pagerState, onAnswer)
        },
        footerContent = {
            ScreenContentBody(pagerState, viewState, onAnswer)
        }
    )
}
