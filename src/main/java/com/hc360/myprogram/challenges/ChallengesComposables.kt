/*
 * Draws the challenges page as one scrolling column: an optional reward card, a create button,
 * then active, available and completed sections. ChallengesContent hands loading, error and empty
 * handling to AppScreenStateAware and gives it both the page and an empty layout. Each section
 * goes through SectionContent, which draws a header and one card per challenge, choosing the card
 * type from the challenge's status. Create and item clicks and see-all requests go back to the
 * caller through callbacks, and retry goes out as a refresh event.
 */
package com.hc360.myprogram.challenges

import com.hc360.uicommons.foundation.LocalExtendedColors
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import app.challenge3.ChallengeViewState
import challengeui.GroupTrackingEventsUseCase.Refresh as RetryEvent
import com.hc360.entities.Challenge
import com.hc360.entities.ChallengeStatus
import com.hc360.entities.PointCapUISelect
import com.hc360.myprogram.R
import com.hc360.myprogram.challenges.common.ChallengeContent
import com.hc360.myprogram.challenges.common.ChallengeContentCompleted
import com.hc360.uicommons.components.ActionButton
import com.hc360.uicommons.components.AppContentProgressCard
import com.hc360.uicommons.components.AppEmptyState
import com.hc360.uicommons.components.AppScreenStateAware
import com.hc360.uicommons.components.AppSectionHeader
import app.chart.EmptyState
import androidx.compose.ui.res.stringResource
import app.theme.Dimens

/**
 * All data comes from viewState, and all actions leave through the callbacks, so this composable
 * keeps no state of its own beyond scroll and layout values.
 */
@Composable
fun ChallengesContent(
    viewState: ChallengeViewState,
    onEvent: (RetryEvent) -> Unit,
    challengeCreateClicked: () -> Unit,
    challengeClicked: (Challenge) -> Unit,
    seeAllClicked: (ChallengeStatus) -> Unit,
) {
    val scrollState = rememberScrollState()
    val data = viewState.challenges
    // The same remembered scroll state is handed to the wrapper, which scrolls the whole page as
    // one column.
    AppScreenStateAware(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalExtendedColors.current.background)
            .padding(horizontal = Dimens.dp16),
        state = scrollState,
        isLoading = viewState.isLoading,
        error = viewState.error,
        showRetry = true,
        isEmptyState = data?.let {
            // Empty only when all three totals add to zero: 0, 0, 0 shows the empty layout, while
            // 2, 0, 1 shows the page; null challenges also count as empty.
            data.totalActive + data.totalAvailable + data.totalCompleted == 0
        } ?: true,
        retry = { onEvent(RetryEvent) },
        color = LocalExtendedColors.current.surface,
        emptyContent = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.dp16, vertical = Dimens.dp24),
                verticalArrangement = Arrangement.Center
            ) {
                Spacer(modifier = Modifier.height(Dimens.dp24))
                // The empty layout's call-to-action uses the same create callback and label as the
                // action button on the full page.
                AppEmptyState(
                    emptyState = EmptyState(
                        titleRes = R.string.title_challenges,
                        description = stringResource(R.string.label_empty_challenges),
                        drawableRes = R.drawable.ic_challenge_24,
                        ctaTextRes = R.string.challenge_invitation,
                        onCtaClick = challengeCreateClicked
                    )
                )
            }
        }
    ) {
        // The page scrolls as one column.
        Column {
        // The reward card needs both a cap and the content-page selection; either alone hides it.
        if (viewState.challengesRewardCap != null && viewState.uiSelection == PointCapUISelect.CONTENT_PAGE) {
            // The 24dp gap is drawn only with the card, so no extra space appears when the card is
            // hidden.
            Spacer(modifier = Modifier.height(Dimens.dp24))
            AppContentProgressCard(
                rewardInfo = viewState.challengesRewardCap
            )
        }
        // The create-challenge wizard opens from here.
        Spacer(modifier = Modifier.height(Dimens.dp24))
        // The create button always shows once content is drawn, whether or not any section has
        // items.
        ActionButton(Modifier.fillMaxWidth(), R.string.challenge_invitation, onClick = challengeCreateClicked)
        val data = viewState.challenges
        data?.let {
            val coroutineScope = rememberCoroutineScope()
            // Starts at 0 and is passed only to the available section, whose header writes its
            // vertical offset into it after each layout.
            val fullWidth = remember { mutableStateOf(0f) }
            // Section titles are string resource ids
            SectionContent(
                data.totalActive,
                data.active,
                R.string.active,
                itemClicked = challengeClicked,
                seeAllClicked = seeAllClicked
            )
            // This section alone reports its header position, since only it gets widthPosition.
            SectionContent(
                data.totalAvailable,
                data.available,
                R.string.available,
                itemClicked = challengeClicked,
                seeAllClicked = seeAllClicked,
                widthPosition = fullWidth
            )
            SectionContent(
                data.totalCompleted,
                data.completed,
                R.string.completed,
                itemClicked = challengeClicked,
                seeAllClicked = seeAllClicked
            )
            // An empty Spacer with padding takes its size from the padding alone, so this leaves
            // 8dp above and 8dp below after the last section.
            Spacer(modifier = Modifier.padding(Dimens.dp8))
        }
        }
    }
}

/**
 * Draws one section: a header with the total count, then a card for each given challenge. count is
 * the total from the server side of the data and can be larger than the list's size.
 */
@Composable
fun SectionContent(
    count: Int,
    challenges: List<Challenge>,
    title: Int,
    itemClicked: (Challenge) -> Unit,
    seeAllClicked: (ChallengeStatus) -> Unit,
    widthPosition: MutableState<Float>? = null
) {
    // An empty list hides the whole section, header included, even if count is above zero.
    if (challenges.isNotEmpty()) {
        Spacer(modifier = Modifier.height(Dimens.dp24))
        // See-all is flagged once count passes 5, so 6 sets it and 5 does not. Its click sends the
        // first challenge's status, and the non-empty check above ensures first() has an element.
        AppSectionHeader(
            modifier = widthPosition?.let { state ->
                // Stores the header's offset within its parent layout
                Modifier.onGloballyPositioned { coordinates ->
                    state.value = (coordinates.parentLayoutCoordinates?.localPositionOf(coordinates, Offset.Zero)
                        ?: Offset.Zero).y
                }
            } ?: Modifier,
            title = title,
            content = count,
            isMaxItemReached = count > 5,
            seeAllText = R.string.feed_view_all_button_title,
            onClickSeeAll = {
                seeAllClicked(challenges.first().status)
            }
        )
        Spacer(modifier = Modifier.height(Dimens.dp16))
        // Finished challenges use the completed card, and all others use the regular card; both
        // report clicks through the same itemClicked.
        challenges.forEach { challenge: Challenge ->
            if (challenge.status.isFinished()) {
                ChallengeContentCompleted(
                    challenge = challenge,
                    onClick = itemClicked
                )
            } else {
                ChallengeContent(
                    challenge = challenge,
                    onClick = itemClicked
                )
            }
            // The 12dp gap follows every card, including the last one.
            Spacer(modifier = Modifier.height(Dimens.dp12))
        }
    }
}
