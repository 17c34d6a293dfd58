/*
 * Builds the My Health screen: a list of titled pages is assembled in a fixed order, then shown
 * under a home top bar as a tab row above a horizontal pager. The list is rebuilt on every
 * recomposition from checkScoreState, so the My Care tab appears or disappears with
 * isMyCareEnabled. The tab row and the pager share one pager state, and the tab titles come from
 * the same list, so a tab index and a page index always refer to the same Page.
 */
package com.hc360.myhealth

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.hc360.uicommons.foundation.AppTheme
import app.form.MyHealthCheckScoreViewState
import app.home.AppHomeTopBarUserInteract as HomeTopBarViewActions
import app.home.HomeTopBarViewState
import app.nav.args.Page
import app.threading.StringResources
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavDirections
import app.form.BiometricOutcomesAction
import com.hc360.myhealth.mycare360.myCare360BottomContent
import com.hc360.myhealth.mycare360.myCare360ScrollableContent
import com.hc360.myhealth.myhealthcheckscore.content.MyHealthCheckScoreContent
import com.hc360.myhealth.myhealthcheckscore.content.MyTracksContent
import app.theme.AppColors
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.hc360.uicommons.components.AppTabRow
import com.hc360.uicommons.components.apphometopbar.AppHomeTopBar

@OptIn(ExperimentalPagerApi::class)
@Composable
fun MyHealthTabsContent(
    topBarState: HomeTopBarViewState,
    onTopBarAction: (action: HomeTopBarViewActions) -> Unit,
    checkScoreState: MyHealthCheckScoreViewState,
    onCheckScoreAction: (BiometricOutcomesAction) -> Unit,
    onMyCareClick: () -> Unit,
    onAccountAction: (NavDirections) -> Unit,
) {
    // The order of the adds is the tab order: with My Care off, My Tracks is page 1 of 2; with it
    // on, My Care is page 1 and My Tracks is page 2 of 3.
    val tabPages = mutableListOf<Page>()

    val myHealthCheckScoresPage = Page(R.string.my_health_check_scores) {
        MyHealthCheckScoreContent(
            viewState = checkScoreState,
            onAction = onCheckScoreAction,
            onNavigate = onAccountAction
        )
    }
    tabPages.add(myHealthCheckScoresPage)

    // The My Care tab is only shown when it is enabled
    checkScoreState.takeIf { it.isMyCareEnabled }?.apply {
        val myCarePage = Page(R.string.my_care) {
            Column(Modifier.fillMaxSize()) {
                // The weighted column takes all height the bottom content leaves over and scrolls
                // on its own, so the bottom content stays pinned below it.
                Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) { myCare360ScrollableContent() }
                // myCare360BottomContent returns a composable lambda, which is invoked here in
                // place.
                myCare360BottomContent(onMyCareClick)()
            }
        }
        tabPages.add(myCarePage)
    }

    val myTracksPage = Page(R.string.my_tracks) {
        MyTracksContent(
            viewState = checkScoreState,
            onAction = onCheckScoreAction
        )
    }
    tabPages.add(myTracksPage)

    Column(
        modifier = Modifier
            .background(
                color = AppTheme.colors.background
            )
            .fillMaxSize()
    ) {
        AppHomeTopBar(
            appHomeTopBarUserInteract = onTopBarAction,
            viewState = topBarState,
            title = stringResource(R.string.my_health_title)
        )
        val pagerState = rememberPagerState()
        AppTabRow(
            Modifier.fillMaxWidth(),
            pagerState,
            ArrayList(tabPages.map { stringResource(it.title) }),
            false,
            false
        )
        // Swiping is off, so the page changes only through the shared pager state, and count
        // follows the list at 2 or 3.
        HorizontalPager(
            count = tabPages.size,
            modifier = Modifier.fillMaxSize(),
            state = pagerState,
            verticalAlignment = Alignment.Top,
            userScrollEnabled = false
        ) { page: Int ->
            tabPages[page].content()
        }
    }
}
