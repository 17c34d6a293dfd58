package com.hc360.myprogram.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.activities.ActivitiesViewState
import app.activities.DismissAction
import app.challenge3.ChallengeViewState
import app.chart.Page
import app.home.AppHomeTopBarUserInteract
import app.home.HomeTopBarViewState
import app.navigation.actions.ActionAllActivitiesFragment
import app.navigation.actions.ActionAllPathwaysFragment
import app.navigation.actions.ActionChallengeMapFragment
import app.navigation.actions.ActionChallengeRelayFragment
import app.navigation3.ActionActivityFragment
import app.pathways.ActionPathwayFragment
import app.todos.ActionChallengeTargetFragment
import challenges.challengeLeaderboardDirections
import challengeui.GroupTrackingEventsUseCase
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.hc360.entities.ChallengeType
import com.hc360.myprogram.R
import com.hc360.myprogram.activities.ActivitiesContent
import com.hc360.myprogram.challenges.ChallengesContent
import com.hc360.myprogram.overview.MyProgramDetailContent
import com.hc360.myprogram.pathways.PathwaysContent
import com.hc360.uicommons.components.AppTabRow
import com.hc360.uicommons.components.apphometopbar.AppHomeTopBar
import pathwayui.PathwayViewState
import programnav.ActionChallengeStatusFragment
import programstate.ActivityClicked
import programstate.MyProgramDetailViewState
import pathwayui.UserInteraction as PathwaysUserInteraction
import programstate.UserInteraction as MyProgramDetailUserInteraction

/*
 * The pages and the top bar of MyProgramContent (what the page lambdas of this folder and
 * MyProgramContentHeaderLambda.kt hold in compiled form). Each page hands its view model's events to
 * onUserInteract and turns the taps that open another screen into NavDirections for onNavigate.
 */

/** The home top bar above a scrollable tab row with one tab per page. */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun MyProgramContentTopBar(
    onNavigateBack: (AppHomeTopBarUserInteract) -> Unit,
    viewState: HomeTopBarViewState,
    pagerState: PagerState,
    pages: List<Page>,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        AppHomeTopBar(
            appHomeTopBarUserInteract = onNavigateBack,
            viewState = viewState,
            title = stringResource(R.string.my_program_title)
        )
        AppTabRow(
            Modifier.fillMaxWidth(),
            pagerState,
            ArrayList(pages.map { stringResource(it.title) }),
            true,
            true
        )
    }
}

/** Activities page: an activity opens its detail, a section's see-all opens all activities of that status. */
@Composable
fun MyProgramContentPage1(
    viewState: ActivitiesViewState,
    onUserInteract: (DismissAction) -> Unit,
    onNavigate: (NavDirections) -> Unit,
) {
    ActivitiesContent(
        viewState,
        onUserInteract,
        remember(onNavigate) { { activityId, isPlatformActivity -> onNavigate(ActionActivityFragment(activityId, isPlatformActivity == true, null)) } },
        remember(onNavigate) { { status -> onNavigate(ActionAllActivitiesFragment(status)) } },
    )
}

/** Challenges page: each challenge type opens its own detail screen. */
@Composable
fun MyProgramContentPage2(
    viewState: ChallengeViewState,
    onUserInteract: (GroupTrackingEventsUseCase) -> Unit,
    onNavigate: (NavDirections) -> Unit,
) {
    ChallengesContent(
        viewState,
        onUserInteract,
        remember(onNavigate) { { onNavigate(ActionOnlyNavDirections(R.id.action_create_challenge)) } },
        remember(onNavigate) {
            { challenge ->
                onNavigate(
                    when (challenge.type) {
                        ChallengeType.MAP_RACE -> ActionChallengeMapFragment(challenge.id)
                        ChallengeType.LEADERBOARD -> challengeLeaderboardDirections(challenge.id)
                        ChallengeType.TARGET -> ActionChallengeTargetFragment(challenge.id)
                        ChallengeType.RELAY_RACE -> ActionChallengeRelayFragment(challenge.id)
                    }
                )
            }
        },
        remember(onNavigate) { { status -> onNavigate(ActionChallengeStatusFragment(status)) } },
    )
}

/** Pathways page: a pathway opens its detail, a section's see-all opens all pathways of its status. */
@Composable
fun MyProgramContentPage3(
    viewState: PathwayViewState,
    onUserInteract: (PathwaysUserInteraction) -> Unit,
    onNavigate: (NavDirections) -> Unit,
) {
    PathwaysContent(
        viewState,
        remember(onUserInteract) { { _: Boolean -> onUserInteract(PathwaysUserInteraction.Retry) } },
        remember(onNavigate) { { pathway -> onNavigate(ActionPathwayFragment(pathway.id)) } },
        remember(onNavigate) { { pathways -> onNavigate(ActionAllPathwaysFragment(pathways.first().status)) } },
    )
}

/** Overview page: the view model decides where a tapped item leads (ActivityClicked). */
@Composable
fun MyProgramContentPage4(
    viewState: MyProgramDetailViewState,
    onUserInteract: (MyProgramDetailUserInteraction) -> Unit,
    @Suppress("UNUSED_PARAMETER") onNavigate: (NavDirections) -> Unit,
) {
    MyProgramDetailContent(
        viewState,
        onUserInteract,
        remember(onUserInteract) { { item -> onUserInteract(ActivityClicked(item)) } },
    )
}
