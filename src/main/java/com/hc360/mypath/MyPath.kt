/*
 * Builds a two-tab screen with a back-arrow top bar, a tab row and a pager that shows either goals
 * or progress content. Callers supply both view states and all callbacks, which are forwarded
 * unchanged to the page content. One pager state is shared by the tab row and the pager, so
 * selecting a tab decides which page is rendered.
 */
package com.hc360.mypath

import com.hc360.uicommons.foundation.LocalExtendedColors
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.hc360.mypath.goals.GoalsContent
import com.hc360.mypath.myprogress.MyProgressContent
import com.hc360.uicommons.components.AppElevatedTopContent
import com.hc360.uicommons.components.AppTabRow
import com.hc360.uicommons.components.AppTopBar
import goals.GoalsViewState
import app.progress.MyProgressViewState
import app.navigation2.Page
import androidx.navigation.NavDirections
import goals.GoalsUserInteractKinds
import progress.UserInteract

object MyPath {
    /**
     * The value of initialPage indexes the pages list, so 0 opens goals and 1 opens progress.
     */
    @OptIn(ExperimentalPagerApi::class)
    @Composable
    fun renderContent(
        initialPage: Int,
        goalsState: GoalsViewState,
        progressState: MyProgressViewState,
        onPrimaryAction: (action: NavDirections) -> Unit,
        onGoalAction: (action: GoalsUserInteractKinds) -> Unit,
        onProgressAction: (action: UserInteract) -> Unit,
        onBackClick: () -> Unit
    ) {
        // The order of this list fixes both the tab order and the pager index of each page,
        // because titles and page content are both read from it by position.
        val pages = listOf(
            Page(R.string.my_goals) {
                // Header clicks on the goals page and navigation from the progress page both go
                // through the same onPrimaryAction callback.
                GoalsContent(
                    viewState = goalsState,
                    onHeaderClick = onPrimaryAction,
                    onAction = onGoalAction,
                )
            },
            Page(R.string.my_progress) {
                MyProgressContent(
                    viewState = progressState,
                    onNavigate = onPrimaryAction,
                    onEvent = onProgressAction,
                )
            },
        )
        // The initialPage value is only read when the state is first remembered, so later changes
        // to the argument do not move the pager.
        val pagerState = rememberPagerState(
            initialPage = initialPage
        )
        Column(
            modifier = Modifier
                .background(LocalExtendedColors.current.platinum40, RectangleShape)
                .fillMaxSize()
        ) {
            AppElevatedTopContent {
                Column {
                    AppTopBar(
                        navIconRes = R.drawable.ic_back,
                        onNavigationClick = onBackClick,
                        title = stringResource(R.string.my_path),
                        showDivider = false,
                    )

                    // Titles are mapped from the same pages list, so tab i always matches pager
                    // page i.
                    AppTabRow(
                        modifier = Modifier.fillMaxWidth(),
                        pagerState = pagerState,
                        titles = ArrayList(pages.map { stringResource(it.title) }),
                        scrollable = false,
                        containerColor = LocalExtendedColors.current.white,
                    )
                }
            }

            // Pages are switched only through the tab row, not by swiping.
            HorizontalPager(
                count = pages.size,
                modifier = Modifier.fillMaxWidth(),
                state = pagerState,
                verticalAlignment = Alignment.Top,
                userScrollEnabled = false
            ) { index ->
                pages[index].content.invoke()
            }
        }
    }
}
