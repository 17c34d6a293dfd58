/*
 * Shows the invite-friends screen with Compose, using two view models. InviteFriendsViewModel is
 * built from navigation arguments. SelectFriendsViewModel sends every paged search and every
 * selection change back to the first view model, so the first view model owns search and selection
 * state. Both factories are injected on attach, before onCreateView first reads either view model.
 */
package com.hc360.challenge.friends

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.di.CreateChallengeFragmentFactory
import app.di.InviteFriendsFragmentFactory
import app.invite.InviteFriendsArgs
import app.invite.UpdateSelectedFriends
import com.hc360.uicommons.extensions.composeView
import com.hc360.uicommons.extensions.setupViewEvents
import com.hc360.uicommons.selectfriends.SelectFriendsViewModel
import selectfriends.SelectFriendsViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class InviteFriendsFragment : Hilt_InviteFriendsFragment() {
    @Inject
    lateinit var assistedFactory: InviteFriendsFragmentFactory
    @Inject
    lateinit var assistedFactorySelectFriends: CreateChallengeFragmentFactory

    /**
     * Created on first access; the navigation arguments are read only then, and their challenge id
     * and type go to the factory.
     */
    private val viewModel: InviteFriendsViewModel by viewModels {
        val navArgs: InviteFriendsArgs by navArgs()
        SelectFriendsViewModelFactory(
            assistedFactory,
            navArgs.challengeId,
            navArgs.challengeType,
            2
        )
    }
    /**
     * Its callbacks capture viewModel, so the first search or selection change also creates the
     * invite view model if it does not exist yet.
     */
    private val friendsViewModel: SelectFriendsViewModel by viewModels {
        SelectFriendsViewModelFactory(
            assistedFactorySelectFriends,
            { page, searchString -> viewModel.searchFriends(page, searchString) },
            { selectedFriends -> viewModel.handleUserInteract(UpdateSelectedFriends(selectedFriends)) }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = composeView {
        setupViewEvents(viewModel.eventFlow)
        // collectAsState recomposes the content each time viewState emits a new value.
        val state = viewModel.viewState.collectAsState().value
        inviteFriendsContent(
            state = state,
            handleUserInteract = { action -> viewModel.handleUserInteract(action) },
            friendsViewModel = friendsViewModel,
            navigateBack = { findNavController().navigateUp() }
        )
    }
}
