/*
 * Hosts the mood-tracking screen as Compose content driven by TrackMoodViewModel. It wires the
 * view model's event flow to the view and renders each new view state. Interactions go back to the
 * view model, and back navigates up.
 */
package com.hc360.tracking.mood

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment as ConversionUtils
import com.hc360.uicommons.extensions.composeView
import com.hc360.uicommons.extensions.setupViewEvents

class TrackMoodFragment : Hilt_TrackMoodFragment() {

    /**
     * Created through the Hilt factory that the parent class supplies from
     * defaultViewModelProviderFactory.
     */
    private val viewModel by viewModels<TrackMoodViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return composeView {
            setupViewEvents(viewModel.eventFlow)
            // collectAsState makes ScreenContent recompose whenever the view model publishes a new
            // state.
            val viewState = viewModel.viewState.collectAsState().value
            ScreenContent(
                viewState = viewState,
                onUserInteract = { viewModel.onUserInteract(it) },
                onBack = { ConversionUtils.findNavController(this@TrackMoodFragment).navigateUp() },
            )
        }
    }
}
