/*
 * Hosts a Compose screen for one challenge by building a view model from the injected assisted
 * factory and the challenge id in the navigation arguments. The view model's state and events
 * drive the composable content. User interactions go back to the view model, while back and
 * navigate requests go straight to the fragment's nav controller.
 */
package com.hc360.challenge.detail.target

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.hc360.challenge.detail.target.content.ChallengeTargetContent
import com.hc360.uicommons.extensions.composeView
import com.hc360.uicommons.extensions.setupViewEvents
import dagger.hilt.android.AndroidEntryPoint
import app.di.ChallengeTargetFragmentFactory
import javax.inject.Inject
import app.challenge.target.ChallengeTargetFragmentArgs
import app.telterix.ViewModelFactory

/**
 * Challenge target screen. Renders the Compose content for the challenge given
 * in the navigation arguments and forwards its navigation requests.
 */
@AndroidEntryPoint
class ChallengeTargetFragment : Hilt_ChallengeTargetFragment() {

    @Inject lateinit var assistedFactory: ChallengeTargetFragmentFactory
    private val args by navArgs<ChallengeTargetFragmentArgs>()
    /**
     * This is lazy, so the factory lambda runs only on first access, inside onCreateView, after
     * Hilt has injected assistedFactory; reading viewModel earlier would throw on the
     * uninitialized lateinit.
     */
    private val viewModel by viewModels<ChallengeTargetViewModel> {
        val factory = assistedFactory
        val challengeId = args.challengeId
        // Builds the view model through the assisted factory for this challenge
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                ViewModelFactory(10, factory, challengeId).create(modelClass) as T
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = composeView {
        setupViewEvents(viewModel.eventFlow)

        // collectAsState recomposes the content whenever the view model emits a new view state.
        val viewState = viewModel.viewState.collectAsState().value

        ChallengeTargetContent(
            viewState = viewState,
            handleUserInteract = { viewModel.handleUserInteract(it) },
            onBack = { findNavController().navigateUp() },
            navigate = { findNavController().navigate(it) }
        )
    }
}
