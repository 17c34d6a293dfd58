/*
 * Shows the progress of one reward cap. The view model is built from the injected factory and the
 * ruleId navigation argument. Its one-off events are wired to the view, and its state is collected
 * into RewardsProgressDetailContent, which sends actions back to handleUserInteract.
 */
package com.hc360.rewards.progress.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.navigation3.RewardsProgressDetailFragmentArgs
import app.di.RewardsProgressDetailFragmentFactory
import app.telterix.ViewModelFactory
import com.hc360.uicommons.extensions.composeView
import com.hc360.uicommons.extensions.setupViewEvents
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The progress of one reward cap, opened from the rewards tab with the cap's "ruleId".
 */
@AndroidEntryPoint
class RewardsProgressDetailFragment : Hilt_RewardsProgressDetailFragment() {

    /**
     * The base class's onAttach sets this field, so it is ready before viewModels first builds the
     * view model.
     */
    @Inject
    lateinit var assistedFactory: RewardsProgressDetailFragmentFactory

    private val args: RewardsProgressDetailFragmentArgs by navArgs()

    /**
     * The view model is created lazily on first access, which here is in onCreateView, after
     * attach.
     */
    private val viewModel: RewardsProgressDetailViewModel by viewModels {
        ViewModelFactory(19, assistedFactory, args.ruleId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView {
        setupViewEvents(viewModel.eventFlow)
        // The content recomposes each time the view model's state changes.
        val viewState by viewModel.viewState.collectAsState()
        // Back pops the navigation stack, and every other action goes to the view model.
        RewardsProgressDetailContent(
            viewState = viewState,
            onBack = { findNavController().navigateUp() },
            onAction = { viewModel.handleUserInteract(it) }
        )
    }
}
