/*
 * Hosts the goal-creation form in a Compose view. The view model comes through Hilt, its event
 * flow is wired to the view, and its state drives CreateGoalContent. Every form update goes to
 * onUserInteract, and the click pops back with navigateUp.
 */
package com.hc360.mypath.goals.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.hc360.uicommons.extensions.composeView
import com.hc360.uicommons.extensions.setupViewEvents
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreateGoalFragment : Hilt_CreateGoalFragment() {

    private val createGoalViewModel by viewModels<CreateGoalViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        composeView {
            setupViewEvents(createGoalViewModel.eventFlow)
            // collectAsState is called without an initial value, so viewState must be a StateFlow,
            // and each emission recomposes the form.
            val viewState by createGoalViewModel.viewState.collectAsState()
            CreateGoalContent(
                formState = viewState,
                onUpdate = { createGoalViewModel.onUserInteract(it) },
                onClick = { findNavController().navigateUp() }
            )
        }
}
