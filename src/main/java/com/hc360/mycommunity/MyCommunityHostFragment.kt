/*
 * Shows the community screen as a Compose view inside a fragment, combining a paged feed, the
 * user's groups, a friends section and the app top bar. State moves from four view models into
 * MyCommunityContentScreen, and user actions go back through method references on those same view
 * models. Navigation and link callbacks are handled here, either through the navigation controller
 * or with an external ACTION_VIEW intent. Feed and teams state belong to this fragment, while top
 * bar and friends state belong to the hosting activity.
 */
package com.hc360.mycommunity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.hc360.mycommunity.content.MyCommunityContentScreen
import com.hc360.mycommunity.feed.FeedViewModel
import com.hc360.mycommunity.groups.TeamsViewModel
import com.hc360.mycommunity.myfriends.MyFriendsViewModel
import com.hc360.uicommons.components.apphometopbar.AppHomeTopBarViewModel
import com.hc360.uicommons.extensions.composeView
import com.hc360.uicommons.extensions.setupViewEvents
import dagger.hilt.android.AndroidEntryPoint
import navigation.CreateGroupAction
import allteams.AllTeamsFragmentArgs
import app.navigation.actions2.GroupDetailAction
import app.navigation.actions2.ImageFullScreenAction
import app.navigation.actions2.TeamFeedAction

/**
 * Hilt generates the Hilt_MyCommunityHostFragment base class, and the hosting activity must also
 * be a Hilt entry point for injection to succeed.
 */
@AndroidEntryPoint
class MyCommunityHostFragment : Hilt_MyCommunityHostFragment() {

    /**
     * Scoped to this fragment, so it is cleared when the fragment is destroyed for good.
     */
    private val feedViewModel: FeedViewModel by viewModels()
    /**
     * Scoped to the activity, so other fragments of the same activity that ask for this class get
     * this same instance.
     */
    private val appHomeTopBarViewModel: AppHomeTopBarViewModel by activityViewModels()
    private val myFriendsViewModel: MyFriendsViewModel by activityViewModels()
    private val teamsViewModel: TeamsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView {
        // Each collected flow triggers recomposition whenever it emits a new state.
        val topBarState by appHomeTopBarViewModel.viewState.collectAsState()
        val friendsViewState by myFriendsViewModel.viewState.collectAsState()
        val teamsState by teamsViewModel.viewState.collectAsState()

        setupViewEvents(appHomeTopBarViewModel.eventFlow)
        setupViewEvents(myFriendsViewModel.eventFlow)

        // The feed's paging flow is passed uncollected, leaving its collection to the screen.
        MyCommunityContentScreen(
            topBarState = topBarState,
            onTopBarUserInteract = appHomeTopBarViewModel::onUserInteract,
            feedPagingData = feedViewModel.pagingData,
            onFeedUserInteract = feedViewModel::onUserInteract,
            onTeamsUserInteract = teamsViewModel::onUserInteract,
            onLinkClick = { link ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            },
            onImagePreviewClick = { imageUrl ->
                findNavController().navigate(ImageFullScreenAction(imageUrl))
            },
            myGroupsState = teamsState,
            onGroupClick = { id ->
                findNavController().navigate(GroupDetailAction(id))
            },
            onGroupFeedClick = { preview ->
                findNavController().navigate(TeamFeedAction(preview))
            },
            onCreateGroup = {
                findNavController().navigate(CreateGroupAction())
            },
            onAllGroupsClick = {
                findNavController().navigate(R.id.allTeamsFragment, AllTeamsFragmentArgs(onlyJoined = true).toBundle())
            },
            friendsViewState = friendsViewState,
            onFriendsUserInteract = myFriendsViewModel::handleUserInteract,
        )
    }
}
