/*
 * Hosts the history screen in a fragment by returning a ComposeView. It wires HistoryViewModel
 * into HistoryContent: view state flows down, user events go back through handleUserInteract, and
 * the back callback pops the navigation stack.
 */
package com.hc360.tracking.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import com.hc360.uicommons.extensions.composeView
import com.hc360.uicommons.extensions.setupViewEvents
import dagger.hilt.android.AndroidEntryPoint
import androidx.navigation.fragment.findNavController

@AndroidEntryPoint
class TrackingHistoryFragment : Hilt_TrackingHistoryFragment() {

    /**
     * The viewModels() delegate scopes the view model to this fragment, so it outlives view
     * recreation on configuration changes.
     */
    private val viewModel: HistoryViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeView {
            setupViewEvents(viewModel.eventFlow)
            // collectAsState recomposes the content whenever the view model emits a new state.
            val viewState = viewModel.viewState.collectAsState().value
            HistoryContent(
                viewState = viewState,
                onEvent = { event -> viewModel.handleUserInteract(event) }
            ) {
                findNavController().navigateUp()
            }
        }
    }
}
