/*
 * Shows the full list of either received or sent friend requests, depending on the navigation
 * argument. It uses the MyFriendsViewModel scoped to the activity, so this list shares its data
 * and events with the other screens there. Its paging data is taken from the state's current value
 * and not collected.
 */
package com.hc360.mycommunity.myfriends.viewall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.friends2.FriendRequestsViewAllFragmentArgs
import com.hc360.entities.FriendRequestType
import com.hc360.mycommunity.myfriends.MyFriendsViewModel
import com.hc360.uicommons.extensions.composeView
import com.hc360.uicommons.extensions.setupViewEvents
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi

@AndroidEntryPoint
@ExperimentalCoroutinesApi
class FriendRequestsViewAllFragment : Hilt_FriendRequestsViewAllFragment() {

    val args by navArgs<FriendRequestsViewAllFragmentArgs>()
    val myFriendsViewModel by activityViewModels<MyFriendsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView {
        // Events from the shared view model are handled here while this screen is shown.
        setupViewEvents(eventFlow = myFriendsViewModel.eventFlow)

        val requestType = args.friendRequestType
        // The when covers both request types, so no else branch is needed.
        val pagingDataFlow = when (args.friendRequestType) {

            FriendRequestType.REQUEST_RECEIVED -> {
                myFriendsViewModel.viewState.value.requestsReceivedPagingData
            }

            FriendRequestType.REQUEST_SENT -> {
                myFriendsViewModel.viewState.value.requestsSentPagingData
            }
        }

        // The request type is passed as viewState, user actions go to the shared view model, and
        // back navigates up one step.
        FriendRequestsViewAllScreen.getScreenContent(
            viewState = requestType,
            friendsDataFlow = pagingDataFlow,
            onUserInteract = { myFriendsViewModel.handleUserInteract(it) },
            onBackPressed = { findNavController().navigateUp() }
        )
    }
}
