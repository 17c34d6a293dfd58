/*
 * Shows one group's detail screen in Compose: the injected provider and the groupId navigation
 * argument are passed to a ViewModelFactory that builds a TeamDetailViewModel. Its view state
 * drives GroupDetailContent, user interactions go back through onUserInteract, its event flow is
 * handled by setupViewEvents, and back pops the navigation stack.
 */
package com.hc360.mycommunity.groups.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.di.MyCommunityGroupsProvider
import app.telterix.ViewModelFactory
import app.teamdetail.GroupDetailFragmentArgs
import com.hc360.uicommons.extensions.composeView
import com.hc360.uicommons.extensions.setupViewEvents
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GroupDetailFragment : Hilt_GroupDetailFragment() {

    @Inject
    lateinit var assistedFactory: MyCommunityGroupsProvider

    private val args: GroupDetailFragmentArgs by navArgs()

    private val viewModel: TeamDetailViewModel by viewModels {
        // Built lazily on first access to viewModel, so assistedFactory must already be injected
        // by then; the base class injects it in onAttach, before the view is created.
        ViewModelFactory(21, assistedFactory, args.groupId)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = composeView {
        // Collecting as state makes the content recompose each time the view model emits a new
        // view state.
        val state by viewModel.viewState.collectAsState()
        setupViewEvents(event = viewModel.eventFlow)
        GroupDetailContent(
            state = state,
            onInteraction = viewModel::onUserInteract,
            onBackClick = { findNavController().popBackStack() }
        )
    }
}
