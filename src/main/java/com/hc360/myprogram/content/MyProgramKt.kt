/*
 * Builds the program screen from four pages (activities, challenges, pathways, overview), each
 * pairing a string resource with a composable that gets its own view state, its own interaction
 * callback and the shared menuClick handler. A pager state opened at initialPage is handed to both
 * the top bar and a horizontal pager, so both work from one current page. User swiping is turned
 * off, and a floating menu sits over the bottom end of the page area.
 */
package com.hc360.myprogram.content

import com.hc360.uicommons.foundation.AppTheme
import app.activities.ActivitiesViewState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.challenge3.ChallengeViewState
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.hc360.myprogram.R
import com.hc360.uicommons.components.AppElevatedTopContent
import com.hc360.uicommons.components.FabMenu
import com.hc360.uicommons.components.fabmenus.getFabMenuOptions as FabMenuOptions
import app.home.HomeTopBarViewState
import pathwayui.PathwayViewState
import programstate.MyProgramDetailViewState
import app.chart.OptionsMenu
import app.chart.Page
import androidx.navigation.NavDirections
import app.activities.DismissAction
import app.home.AppHomeTopBarUserInteract
import challengeui.GroupTrackingEventsUseCase
import pathwayui.UserInteraction as PathwaysUserInteraction
import programstate.UserInteraction as MyProgramDetailUserInteraction

@OptIn(ExperimentalPagerApi::class)
@Composable
fun MyProgramContent(
    initialPage: Int,
    myProgramDetailViewState: MyProgramDetailViewState,
    appHomeTopBarViewState: HomeTopBarViewState,
    activitiesViewState: ActivitiesViewState,
    pathwaysViewState: PathwayViewState,
    challengeViewState: ChallengeViewState,
    onNavigateBack: (AppHomeTopBarUserInteract) -> Unit,
    goToActivities: (DismissAction) -> Unit,
    goToChallenges: (GroupTrackingEventsUseCase) -> Unit,
    goToPathways: (PathwaysUserInteraction) -> Unit,
    goToProgram: (MyProgramDetailUserInteraction) -> Unit,
    menuClick: (NavDirections) -> Unit,
) {
    // The list order fixes the page indices: 0 activities, 1 challenges, 2 pathways, 3 overview.
    // For example, an initialPage of 3 opens the overview page.
    val pages = listOf(
        Page(R.string.activities) {
            MyProgramContentPage1(
                activitiesViewState,
                goToActivities,
                menuClick
            )
        }, Page(
            R.string.challenges
        ) {
            MyProgramContentPage2(
                challengeViewState,
                goToChallenges,
                menuClick
            )
        }, Page(
            R.string.pathways
        ) {
            MyProgramContentPage3(
                pathwaysViewState,
                goToPathways,
                menuClick
            )
        }, Page(R.string.overview) {
            MyProgramContentPage4(
                myProgramDetailViewState, goToProgram, menuClick
            )
        }
    )
    // The state is remembered across recompositions, so initialPage only takes effect when the
    // state is first created; later changes to the argument do not move the pager.
    val pagerState = rememberPagerState(initialPage = initialPage)
    Column(
        Modifier
            .background(AppTheme.colors.white)
            .fillMaxSize()
    ) {

        AppElevatedTopContent {
            // The top bar receives the same pagerState and pages list as the pager below it, so it
            // and the pager never disagree about the current page.
            MyProgramContentTopBar(
                onNavigateBack,
                appHomeTopBarViewState,
                pagerState,
                pages
            )
        }
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The count comes from pages.size, so every index the pager asks for is valid in
            // pages. With swiping off, the page changes only through code acting on pagerState.
            HorizontalPager(
                count = pages.size,
                modifier = Modifier
                    .fillMaxSize(),
                state = pagerState,
                verticalAlignment = Alignment.Top,
                // Swiping between pages is disabled
                userScrollEnabled = false,
            ) { page ->
                pages[page].content()
            }
            // This is declared after the pager inside the Box, so it is drawn above the pages at
            // the bottom end. Its options are built from menuClick, the same handler every page
            // receives.
            FabMenu(
                OptionsMenu(FabMenuOptions(menuClick)),
                Modifier.align(Alignment.BottomEnd)
            )
        }
    }
}
