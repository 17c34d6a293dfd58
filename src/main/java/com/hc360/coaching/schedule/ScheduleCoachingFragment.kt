/*
 * Fragment that renders the schedule coaching screen in Compose. Its view model is created by
 * viewModels() through the Hilt factory from the base class. The content receives the view model's
 * current state, and user interactions go back to onUserInteraction.
 */
package com.hc360.coaching.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import com.hc360.coaching.schedule.content.ScheduleCoachingContent
import com.hc360.uicommons.extensions.composeView
import com.hc360.uicommons.extensions.setupViewEvents
import androidx.navigation.fragment.findNavController

class ScheduleCoachingFragment : Hilt_ScheduleCoachingFragment() {

    private val viewModel: ScheduleCoachingViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView {
        // Sets up the view model's event stream for this view.
        setupViewEvents(viewModel.events)

        ScheduleCoachingContent(
            viewState = viewModel.viewState.collectAsState().value,
            onViewEvent = viewModel::onUserInteraction,
            onBackClicked = { findNavController().navigateUp() }
        )
    }
}
