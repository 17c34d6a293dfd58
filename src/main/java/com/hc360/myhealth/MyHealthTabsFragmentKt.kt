package com.hc360.myhealth

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.builders.ComposeUtils
import app.form.MyHealthCheckScoreViewState
import app.home.HomeTopBarViewActions
import app.home.HomeTopBarViewState
import app.nav.args.Page
import app.threading.StringResources
import app.theme.AppColors
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.hc360.uicommons.components.AppTabRow
import com.hc360.uicommons.components.apphometopbar.AppHomeTopBar

@OptIn(ExperimentalPagerApi::class)
@Composable
fun MyHealthTabsContent(
    topBarViewState: HomeTopBarViewState,
    onTopBarAction: (action: HomeTopBarViewActions) -> Unit,
    checkScoreViewState: MyHealthCheckScoreViewState,
    onLoadCheckScores: (Int) -> Unit,
    onMyCareTabClick: () -> Unit,
    onViewBioMetricReportClick: (Int) -> Unit
) {
    // Tab titles and pager pages both come from this list, so its order is the tab order. It is
    // rebuilt on every recomposition.
    val tabPages = mutableListOf<Page>()

    val myHealthCheckScoresPage = Page(R.string.my_health_check_scores) {
        myHealthCheckScoresUi(
            viewState = checkScoreViewState,
            onLoadMyHealth = onLoadCheckScores,
            onViewBiometricReportClick = onViewBioMetricReportClick
        )
    }
    tabPages.add(myHealthCheckScoresPage)

    // The My Care tab is only shown when it is enabled
    checkScoreViewState.takeIf { it.isMyCareEnabled }?.apply {
        // This page goes between the check scores and tracks pages, so the tracks page sits at
        // index 1 or 2 depending on this flag.
        val myCarePage = Page(R.string.my_care) {
            myCareUi(
                onShowPlansClick = onMyCareTabClick
            )
        }
        tabPages.add(myCarePage)
    }

    val myTracksPage = Page(R.string.my_tracks) {
        myTracksUi(
            viewState = checkScoreViewState,
            onMyTrackClick = onLoadCheckScores,
            onViewBiometricReportClick = onViewBioMetricReportClick
        )
    }
    tabPages.add(myTracksPage)

    Column(
        modifier = Modifier
            .background(
                color = (ComposeUtils.appColors() as AppColors).background
            )
            .fillMaxSize()
    ) {
        AppHomeTopBar(
            onAction = onTopBarAction,
            viewState = topBarViewState,
            title = StringResources.stringResource(2131952413)
        )
        val pagerState = rememberPagerState()
        // Titles are mapped from the same list the pager reads, so tab index i always selects
        // tabPages[i].
        AppTabRow(
            Modifier.fillMaxWidth(),
            pagerState,
            tabPages.map { it.title },
            false,
            false
        )
        // Swiping is off, so the page changes only through the shared pagerState that the tab row
        // drives.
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
