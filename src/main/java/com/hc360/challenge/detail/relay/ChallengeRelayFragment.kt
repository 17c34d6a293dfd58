/*
 * Hosts the relay challenge screen as a Compose view inside a Hilt fragment. The challenge id from
 * the navigation arguments and an injected assisted factory build the view model. Its view state
 * drives MyTeamChallengeRelayContent. User actions from that content go back to the view model,
 * and navigation requests go to the fragment's NavController.
 */
package com.hc360.challenge.detail.relay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.challenge2.ChallengeRelayFragmentArgs
import app.di.ChallengeRelayFragmentFactory
import app.telterix.ViewModelFactory
import com.hc360.challenge.detail.relay.content.MyTeamChallengeRelayContent
import com.hc360.uicommons.extensions.composeView
import com.hc360.uicommons.extensions.setupViewEvents
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChallengeRelayFragment: Hilt_ChallengeRelayFragment() {

    /**
     * Hilt injects this when the fragment attaches, before onCreateView first reads the lazily
     * created view model.
     */
    @Inject lateinit var assistedFactory: ChallengeRelayFragmentFactory

    private val args by navArgs<ChallengeRelayFragmentArgs>()
    /**
     * Built on first access and scoped to this fragment, so it keeps its state across
     * configuration changes.
     */
    private val viewModel: ChallengeRelayViewModel by viewModels {
        ViewModelFactory(
            9, assistedFactory,
            args.challengeId
        )
    }

    /**
     * Builds the Compose UI of the relay challenge screen.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView {
        setupViewEvents(viewModel.eventFlow)
        // Collecting the flow as Compose state recomposes the content on every new view state.
        MyTeamChallengeRelayContent(
            state = viewModel.viewState.collectAsState().value,
            onUserInteract = { viewModel.onUserInteract(it) },
            onBack = { findNavController().navigateUp() },
            onNavigate = { findNavController().navigate(it) }
        )
    }
}
