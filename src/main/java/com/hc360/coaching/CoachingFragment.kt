/*
 * Hosts the coaching schedule screen as Compose content inside a fragment. The composable wires
 * the view model's events through setupViewEvents and renders scheduleCoachingContent from the
 * current view state. Its callbacks send interactions back to the view model and send navigation
 * directions and back presses to the fragment's NavController.
 */
package com.hc360.coaching

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.hc360.coaching.content.scheduleCoachingContent
import com.hc360.uicommons.extensions.composeView
import com.hc360.uicommons.extensions.setupViewEvents
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class CoachingFragment : Hilt_CoachingFragment() {

    private val viewModel: CoachingViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = composeView {
        setupViewEvents(viewModel.eventFlow)
        // collectAsState recomposes this content each time the view model's state flow emits a new
        // value.
        scheduleCoachingContent(
            viewState = viewModel.viewState.collectAsState().value,
            onUserInteract = { userInteract ->
                viewModel.onUserInteract(userInteract)
            },
            onNavigate = { navDirections ->
                findNavController().navigate(navDirections)
            },
            onBack = {
                findNavController().navigateUp()
            },
        )
    }
}
