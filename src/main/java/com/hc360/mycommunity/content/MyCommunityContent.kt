/*
 * Builds the community home screen: a top bar and a fixed tab row sit above a pager with three
 * pages for feed, friends and groups. All state and callbacks come in as parameters and are handed
 * to each page's content unchanged. The only state the screen keeps is the pager state, which the
 * tab row and the pager share. The order of the pages list sets both the tab titles and the pager
 * indices.
 */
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
import app.feed.FeedViewType
import app.feed.UserInteract
import com.hc360.mycommunity.groups.TeamsContent
import com.hc360.mycommunity.myfriends.content.FriendsContent
import com.hc360.uicommons.components.AppElevatedTopContent
import com.hc360.uicommons.components.apphometopbar.AppHomeTopBar
import com.hc360.uicommons.components.AppTabRow
import kotlinx.coroutines.flow.Flow
import friends.FriendAction
import friends.MyFriendsViewState
import app.chart.Page
import app.home.AppHomeTopBarUserInteract
import app.home.HomeTopBarViewState
import teams.UserInteraction
import com.hc360.entities.TeamPreview
import com.hc360.mycommunity.groups.TeamsContentRetryLambda
import java.util.UUID
import teams.TeamsViewState

/**
 * The composable is stateless apart from the remembered pager state, and onAllGroupsClick defaults
 * to a no-op, so callers can leave it out.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun MyCommunityContentScreen(
    topBarState: HomeTopBarViewState,
    onTopBarUserInteract: (AppHomeTopBarUserInteract) -> Unit,
    feedPagingData: Flow<PagingData<FeedViewType>>,
    onFeedUserInteract: (UserInteract) -> Unit,
    onTeamsUserInteract: (UserInteraction) -> Unit,
    onLinkClick: (String) -> Unit,
    onImagePreviewClick: (String) -> Unit,
    myGroupsState: TeamsViewState,
    onGroupClick: (UUID) -> Unit,
    onGroupFeedClick: (TeamPreview) -> Unit,
    onCreateGroup: () -> Unit,
    onAllGroupsClick: () -> Unit = {},
    friendsViewState: MyFriendsViewState,
    onFriendsUserInteract: (FriendAction) -> Unit,
) {
    // The list is rebuilt on each recomposition. Each Page pairs a string resource id with a
    // composable lambda, and its position here is its tab index and pager index.
    val pages = listOf(
        Page(R.string.community_tab_feed) {
            FeedContent(
                feedPagingData,
                onFeedUserInteract,
                onLinkClick,
                onImagePreviewClick
            )
        },
        Page(R.string.community_tab_friends) {
            FriendsContent(
                viewState = friendsViewState,
                callback = onFriendsUserInteract
            )
        },
        Page(R.string.community_tab_groups){
            // onTeamsUserInteract is passed twice: once directly and once wrapped in
            // TeamsContentRetryLambda.
            TeamsContent(
                myGroupsState,
                onGroupFeedClick,
                onGroupClick,
                onTeamsUserInteract,
                TeamsContentRetryLambda(onTeamsUserInteract),
                onAllGroupsClick
            )
        }
    )

    // The state is remembered so the selected page survives recomposition, and the same instance
    // goes to both AppTabRow and HorizontalPager.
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
                    viewState = topBarState,
                    appHomeTopBarUserInteract = onTopBarUserInteract
                )
                // Titles are resolved in list order, so tab 0 is the feed title, matching
                // pages[0].
                AppTabRow(
                    modifier = Modifier.fillMaxWidth(),
                    pagerState = pagerState,
                    scrollable = false,
                    titles = ArrayList(pages.map { stringResource(it.title) })
                )
            }
        }
        // Swiping is disabled, so page changes can come only through the shared pager state. With
        // three pages, count is 3 and the indices run from 0 to 2.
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
