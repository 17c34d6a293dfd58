package com.hc360.mycommunity.content

import com.hc360.uicommons.foundation.LocalExtendedColors
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.paging.PagingData
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.hc360.mycommunity.R
import com.hc360.mycommunity.feed.FeedContent
import com.hc360.mycommunity.feed.FeedItem
import com.hc360.mycommunity.feed.FeedsViewAction
import com.hc360.mycommunity.groups.TeamsContent
import com.hc360.mycommunity.myfriends.content.FriendsContent
import com.hc360.uicommons.components.AppElevatedTopContent
import com.hc360.uicommons.components.apphometopbar.AppHomeTopBar
import com.hc360.uicommons.components.AppTabRow
import kotlinx.coroutines.flow.Flow
import friends.MyFriendsViewAction
import friends.MyFriendsViewState
import app.chart.Page
import hometopbar.HomeTopBarViewAction
import app.home.HomeTopBarViewState
import teams.TeamsViewAction
import teams.TeamsViewState

@OptIn(ExperimentalPagerApi::class)
@Composable
fun MyCommunityContent(
    appHomeTopBarViewState: HomeTopBarViewState,
    topBarAction: (HomeTopBarViewAction) -> Unit,
    feedPagingData: Flow<PagingData<FeedItem.Transmit>>,
    feedsAction: (FeedsViewAction) -> Unit,
    myGroupsAction: (TeamsViewAction) -> Unit,
    onFeedItemClick: (FeedItem.Transmit) -> Unit,
    onFeedAuthorClick: (FeedItem.Transmit) -> Unit,
    groupsViewState: TeamsViewState,
    onTeamInfoClick: (TeamsViewAction) -> Unit,
    onTeamClick: (TeamsViewAction) -> Unit,
    onCreateTeam: () -> Unit,
    myFriendsViewState: MyFriendsViewState,
    myFriendsAction: (MyFriendsViewAction) -> Unit,
) {
    // The order of this list is the tab order. The tab row titles and the pager pages are both
    // taken from it, so tab index i always shows pages[i].
    val pages = listOf(
        Page(R.string.community_tab_feed) {
            FeedContent(
                feedPagingData,
                feedsAction,
                onFeedItemClick,
                onFeedAuthorClick
            )
        },
        Page(R.string.community_tab_friends) {
            FriendsContent(
                viewState = myFriendsViewState,
                action = myFriendsAction
            )
        },
        Page(R.string.community_tab_groups){
            TeamsContent(
                groupsViewState,
                myGroupsAction,
                onTeamClick,
                onTeamInfoClick,
                onCreateTeam
            )
        }
    )

    // This state is shared by the tab row and the pager so they keep the same page. It starts on
    // page 0, the feed tab.
    val pagerState = rememberPagerState()

    Column(
        modifier = Modifier
            .background(LocalExtendedColors.current.background)
            .fillMaxSize()
    ) {
        AppElevatedTopContent {
            Column {
                AppHomeTopBar(
                    title = stringResource(R.string.home_tab_community_title),
                    viewState = appHomeTopBarViewState,
                    onAction = topBarAction
                )
                // Tabs are fixed (not scrollable), so all three titles share the full width.
                AppTabRow(
                    modifier = Modifier.fillMaxWidth(),
                    pagerState = pagerState,
                    isScrollable = false,
                    tabs = pages.map { it.title }
                )
            }
        }
        // Swiping is turned off, so the page changes only through the shared pagerState. Top
        // alignment keeps pages shorter than the pager pinned under the tab row instead of
        // centered.
        HorizontalPager(
            count = pages.size,
            state = pagerState,
            verticalAlignment = Alignment.Top,
            userScrollEnabled = false
        ) { index ->
            pages[index].content()
        }
    }
}
