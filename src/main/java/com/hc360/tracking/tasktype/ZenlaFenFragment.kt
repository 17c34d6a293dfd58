/*
 * Shows the logging screen for one task type in Compose, fed by ZenlaFenViewModel. The view
 * model's state is collected into TrackedActivitiesContent, user actions go back through
 * handleUserInteract, and its one-off events go to setupViewEvents.
 */
package com.hc360.tracking.tasktype

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.di.ZenlaFenFragmentFactory
import app.telterix.ViewModelFactory
import app.zenlaFen.ZenlaFenFragmentArgs
import com.hc360.tracking.tasktype.content.TrackedActivitiesContent
import com.hc360.uicommons.extensions.composeView
import com.hc360.uicommons.extensions.setupViewEvents
import javax.inject.Inject

/**
 * Logs an amount of one task type ("taskType", from ActionZenlaFenFragment) and lists what was
 * tracked before.
 */
class ZenlaFenFragment : Hilt_ZenlaFenFragment() {

    /**
     * Set by the injection that runs in onAttach, so it must not be read before the fragment
     * attaches.
     */
    @Inject
    lateinit var assistedFactory: ZenlaFenFragmentFactory

    private val args: ZenlaFenFragmentArgs by navArgs()

    /**
     * The factory lambda runs only on the first access of viewModel, after attach, when
     * assistedFactory and the navigation args are available.
     */
    private val viewModel: ZenlaFenViewModel by viewModels {
        ViewModelFactory(24, assistedFactory, args.taskType)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView {
        setupViewEvents(viewModel.eventFlow)
        // Each new state emitted by the view model recomposes the content with it.
        val viewState by viewModel.viewState.collectAsState()
        TrackedActivitiesContent(
            viewState = viewState,
            onEvent = { viewModel.handleUserInteract(it) },
            // The list's top bar leaves the screen through this callback.
            onRetry = { findNavController().navigateUp() }
        )
    }
}
