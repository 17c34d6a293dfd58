/*
 * Shows the challenge map screen as a Compose view inside a Hilt fragment. The view model is keyed
 * by the navigation argument challengeId and built through the injected factory. The screen draws
 * the view model's state, passes user actions back to it, and sends back and navigate requests to
 * the navigation controller.
 */
package com.hc360.challenge.detail.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import challenge.ChallengeMapFragmentArgs
import com.hc360.challenge.detail.map.content.ChallengeMapScreen
import com.hc360.uicommons.extensions.composeView
import com.hc360.uicommons.extensions.setupViewEvents
import dagger.hilt.android.AndroidEntryPoint
import app.di.ChallengeMapFragmentFactory
import javax.inject.Inject
import androidx.navigation.fragment.findNavController
import app.telterix.ViewModelFactory

@AndroidEntryPoint(Fragment::class)
class ChallengeMapFragment : Hilt_ChallengeMapFragment() {
    @Inject
    lateinit var assistedFactory: ChallengeMapFragmentFactory
    private val args: ChallengeMapFragmentArgs by navArgs()
    /**
     * The lazy delegate builds the view model on first access in onCreateView, by which time
     * injection has set assistedFactory and the arguments are readable.
     */
    private val viewModel: ChallengeMapViewModel by viewModels { ViewModelFactory(7, assistedFactory, args.challengeId) }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return composeView {
            setupViewEvents(events = viewModel.eventFlow)
            // The state is collected as Compose state, so each new view state recomposes the
            // screen.
            ChallengeMapScreen(
                state = viewModel.viewState.collectAsState().value,
                onInteract = { viewModel.handleUserInteract(it) },
                onBack = { findNavController().navigateUp() },
                onNavigate = { findNavController().navigate(it) }
            )
        }
    }
}
