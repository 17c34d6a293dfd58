/*
 * Shows the progress detail screen for the type passed in the navigation arguments. Its view model
 * is built by a ViewModelFactory from the injected provider and that type, and Compose content
 * renders the view model's state. One-off events from the view model are handled by
 * setupViewEvents, and back and selection callbacks drive the nav controller.
 */
package com.hc360.mypath.myprogress.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.hc360.uicommons.extensions.composeView
import com.hc360.uicommons.extensions.setupViewEvents
import app.di.MyProgressDetailProvider
import app.telterix.ViewModelFactory
import javax.inject.Inject
import app.progress.action.ProgressDetailFragmentArgs

class ProgressDetailFragment : Hilt_ProgressDetailFragment() {

    /**
     * Filled in by injection during onAttach. The viewModels lambda reads it only on first access
     * in onCreateView, which comes after attach.
     */
    @Inject
    lateinit var assistedFactory: MyProgressDetailProvider

    private val args: ProgressDetailFragmentArgs by navArgs()

    private val viewModel: ProgressDetailViewModel by viewModels {
        ViewModelFactory(
            15,
            assistedFactory,
            args.progressDetailType
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = composeView {

        setupViewEvents(viewModel.eventFlow)

        // collectAsState recomposes this content on each new view state; actions go back to the
        // view model unchanged.
        ProgressDetailContent(
            viewState = viewModel.viewState.collectAsState().value,
            progressDetailType = args.progressDetailType,
            onAction = viewModel::onUserInteract,
            onNavigateBack = { findNavController().navigateUp() },
            onSelect = { findNavController().navigate(it) },
        )
    }
}
