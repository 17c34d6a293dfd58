/*
 * Hosts the challenge leaderboard screen in a Compose view. It reads the challenge id and modal
 * dialog from the navigation arguments, builds its view model through an injected assisted
 * factory, and passes user events to the view model while turning navigation and back requests
 * into nav controller calls.
 */
package com.hc360.challenge.detail.leaderboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.challenge.leaderboard.ChallengeLeaderboardArgs
import app.di.ChallengeLeaderboardFragmentFactory
import com.hc360.challenge.detail.leaderboard.content.ChallengeLeaderboard
import com.hc360.uicommons.extensions.composeView
import com.hc360.uicommons.extensions.setupViewEvents
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import selectfriends.SelectFriendsViewModelFactory

@AndroidEntryPoint
class ChallengeLeaderboardFragment : Hilt_ChallengeLeaderboardFragment() {

    private val args by navArgs<ChallengeLeaderboardArgs>()
    /**
     * This is lazy, so the factory lambda runs on first access inside onCreateView. By then
     * assistedFactory must already be injected by the base class's onAttach.
     */
    private val viewModel by viewModels<ChallengeLeaderboardViewModel> {
        SelectFriendsViewModelFactory(assistedFactory, args.challengeId, args.modalDialog, 1)
    }

    @Inject
    lateinit var assistedFactory: ChallengeLeaderboardFragmentFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView {
        setupViewEvents(viewModel.eventFlow)
        // The screen recomposes each time the view model publishes a new state.
        val viewState by viewModel.viewState.collectAsState()
        ChallengeLeaderboard(
            onEvent = { viewModel.onUserInteract(it) },
            viewState = viewState,
            onNavigate = { findNavController().navigate(it) },
            onBack = { findNavController().popBackStack() }
        )
    }
}
