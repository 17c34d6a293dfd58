/*
 * Lays out the create-challenge wizard and decides what each page shows. CreateChallengeContent
 * derives the page count and screens from the challenge type and its number of map-race
 * checkpoints, then composes a header, a pager with swiping turned off and a footer. PageContent
 * picks one composable per CreateChallengeScreen, and checkpointIndexOf maps a page number to the
 * checkpoint it edits. validatePageAction and the pager use the same screen and checkpoint
 * lookups. Every page change goes through the shared PagerState, and scrollBackPage is the back
 * step.
 */
package com.hc360.challenge.create

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDirections
import app.account.ChallengeDetailEditable
import app.challenge.view.ChallengeAction
import app.challenge.view.CreateChallengeViewState
import app.challenge.view.UpdateChallenge
import app.theme.Dimens
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.hc360.challenge.R
import com.hc360.challenge.create.contents.general.ChallengeGeneralContent
import com.hc360.challenge.create.contents.general.ChallengeOverviewContent
import com.hc360.challenge.create.contents.general.ChallengeTypeSelectorContent
import com.hc360.challenge.create.contents.general.FriendsSectionUsersReady
import com.hc360.challenge.create.contents.leaderboard.LeaderboardGeneralContent
import com.hc360.challenge.create.contents.map.AddCheckpointContent
import com.hc360.challenge.create.contents.map.MapRaceGeneralContent
import com.hc360.challenge.create.contents.targetandrelay.TargetAndRelayGeneralContent
import com.hc360.challenge.create.contents.targetandrelay.TargetAndRelayTeamSelectionContent
import com.hc360.challenge.create.contents.targetandrelay.TargetAndRelayTeamsContent
import com.hc360.uicommons.selectfriends.SelectFriendsContent
import com.hc360.uicommons.selectfriends.SelectFriendsViewModel

/**
 * The create-challenge wizard: a header (ScreenContentHeader) with the close action and the progress,
 * the pages of the challenge's type (CreateChallengeScreen.pages) in a pager that only moves
 * through [pagerState], and the back / next (save on the overview) footer (ScreenContentFooter).
 */
@Composable
fun CreateChallengeContent(
    state: CreateChallengeViewState,
    friendsViewModel: SelectFriendsViewModel,
    pagerState: PagerState,
    onUserInteract: (ChallengeAction) -> Unit,
    onClose: () -> Unit,
    onBack: () -> Unit,
    onNext: () -> Unit,
    onNavigate: (NavDirections) -> Unit,
    onCategoriesClick: () -> Unit,
    isCategoriesLaunchedAtLeastOnce: Boolean,
    onImagePickerClick: (Int?) -> Unit,
) {
    // The checkpoint count drives the page list. Adding or removing a checkpoint changes
    // pageCount, and which screen sits at each index, on the next recomposition.
    val checkpointCount = state.challenge.mapRaceCheckpoints.size
    val pageCount = CreateChallengeScreen.pageCount(state.challenge.type, checkpointCount)
    // Resolved from the pager's current page, not the page being drawn, and used only by the
    // header.
    val currentScreen = CreateChallengeScreen.screenFor(state.challenge.type, pagerState.currentPage, checkpointCount)
    Column(Modifier.fillMaxSize()) {
        // The header gets the current screen, the page count and the pager state. The trailing ()
        // invokes what ScreenContentHeader returns.
        ScreenContentHeader(currentScreen, onClose, 0, pagerState, pageCount)()
        // With user scrolling off, swipes do nothing. Pages change only through code that scrolls
        // pagerState, such as scrollBackPage.
        HorizontalPager(
            count = pageCount,
            modifier = Modifier.fillMaxWidth().weight(1f),
            state = pagerState,
            verticalAlignment = Alignment.Top,
            userScrollEnabled = false,
        ) { pageIndex ->
            // Each page resolves its own screen, so the neighbours the pager composes show theirs.
            PageContent(
                CreateChallengeScreen.screenFor(state.challenge.type, pageIndex, checkpointCount),
                checkpointIndexOf(state.challenge, pageIndex),
                state,
                friendsViewModel,
                onUserInteract,
                onNavigate,
                onCategoriesClick,
                isCategoriesLaunchedAtLeastOnce,
                onImagePickerClick,
            )
        }
        // The footer gets the whole view state, the pager state and the back and next callbacks,
        // and its result is invoked at once like the header's.
        ScreenContentFooter(state, pagerState, onBack, 0, onNext)()
    }
}

/** The content of one wizard page. */
@Composable
internal fun PageContent(
    screen: CreateChallengeScreen,
    checkpointIndex: Int,
    state: CreateChallengeViewState,
    friendsViewModel: SelectFriendsViewModel,
    onUserInteract: (ChallengeAction) -> Unit,
    onNavigate: (NavDirections) -> Unit,
    onCategoriesClick: () -> Unit,
    isCategoriesLaunchedAtLeastOnce: Boolean,
    onImagePickerClick: (Int?) -> Unit,
) {
    val challenge = state.challenge
    when (screen) {
        CreateChallengeScreen.GENERAL -> Column {
            createChallengeInfoMessage()
            // The general page's image picker always reports null, since the lambda ignores its
            // argument. The checkpoint pages hand onImagePickerClick to PageContentValue along
            // with their checkpoint index.
            ChallengeGeneralContent(
                challenge,
                onCategoriesClick,
                isCategoriesLaunchedAtLeastOnce,
                PageContentCallback { _: Any? -> onImagePickerClick(null) },
                PageContentInteract2(onUserInteract),
            )
        }

        // Of the branches here, only this one adds its own 16 dp padding on both axes.
        CreateChallengeScreen.TYPE_SELECTOR -> Column(Modifier.padding(horizontal = Dimens.dp16, vertical = Dimens.dp16)) {
            ChallengeTypeSelectorContent(null, challenge, state.challengeTypeOptions, challenge.type, onUserInteract)
        }

        CreateChallengeScreen.LEADERBOARD_GENERAL ->
            LeaderboardGeneralContent(challenge, state.challengeTypeOptions, onUserInteract)

        CreateChallengeScreen.TARGET_AND_RELAY_GENERAL ->
            TargetAndRelayGeneralContent(challenge, state.challengeTypeOptions, onUserInteract)

        CreateChallengeScreen.MAP_RACE_GENERAL ->
            MapRaceGeneralContent(challenge, state.challengeTypeOptions, onUserInteract)

        // checkpointIndex tells AddCheckpointContent which checkpoint this page edits. The same
        // index goes to PageContentValue, so the picker call can carry it.
        CreateChallengeScreen.ADD_CHECKPOINTS -> AddCheckpointContent(
            challenge,
            state.isCheckingLocation,
            checkpointIndex,
            PageContentValue(checkpointIndex, onImagePickerClick),
            onUserInteract,
        )

        CreateChallengeScreen.TEAMS_CREATION -> TargetAndRelayTeamsContent(challenge, onUserInteract)
        CreateChallengeScreen.TEAM_SELECTION -> TargetAndRelayTeamSelectionContent(challenge, onUserInteract)
        // The friends step reads the shared friendsViewModel instead of the challenge state.
        CreateChallengeScreen.SELECT_FRIENDS -> SelectFriendsContent(selectFriendsVM = friendsViewModel)
        // The slot lambda destructures its argument into title and friends. It passes them to
        // FriendsSectionUsersReady in the order friends, then title.
        CreateChallengeScreen.OVERVIEW -> ChallengeOverviewContent(challenge) { (title, friends) ->
            FriendsSectionUsersReady(onNavigate, friends, title)()
        }
    }
}

/** Which checkpoint a page edits: its place among the ADD_CHECKPOINTS pages, 0 on other pages. */
private fun checkpointIndexOf(challenge: ChallengeDetailEditable, pageIndex: Int): Int {
    // Uses the same page list as the pager, so the index matches what that page shows.
    val pages = CreateChallengeScreen.pages(challenge.type, challenge.mapRaceCheckpoints.size)
    val first = pages.indexOf(CreateChallengeScreen.ADD_CHECKPOINTS)
    // Subtracts the first ADD_CHECKPOINTS position. If that page sits at index 3, page 5 edits
    // checkpoint 5 - 3 = 2. A page of another screen, a page out of range or a list with no
    // ADD_CHECKPOINTS gives 0.
    return if (pages.getOrNull(pageIndex) == CreateChallengeScreen.ADD_CHECKPOINTS) pageIndex - first else 0
}

/**
 * The action that validates the page the pager settled on: the page's screen with the challenge
 * as it stands, so the view model enables or disables "next" for it.
 */
fun validatePageAction(page: Int, challenge: ChallengeDetailEditable): ChallengeAction =
    UpdateChallenge(
        CreateChallengeScreen.screenFor(challenge.type, page, challenge.mapRaceCheckpoints.size),
        challenge.type,
        challenge,
        checkpointIndexOf(challenge, page),
    )

/** Steps the wizard back one page; on the first page nothing happens. */
suspend fun scrollBackPage(pagerState: PagerState) {
    // On page 0 nothing happens, and from page 3 it animates to page 2. Being a suspend function,
    // it must run in a coroutine, and it returns once the scroll animation ends.
    if (pagerState.currentPage > 0) {
        pagerState.animateScrollToPage(pagerState.currentPage - 1)
    }
}
