/*
 * Shows tracked task types in Compose, taking its title and type list from navigation arguments.
 * The ViewModel is built lazily by ViewModelFactory from the injected assisted factory and the
 * argument strings converted to TaskType. assistedFactory must be set before viewModel is first
 * read, which holds because onCreateView runs after the base class injects during onAttach. User
 * events go to the ViewModel, and navigation callbacks go straight to the NavController.
 */
package com.hc360.tracking.taskstype

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.hc360.entities.TaskType
import com.hc360.uicommons.extensions.composeView
import com.hc360.uicommons.extensions.setupViewEvents
import app.di.TasksTypesTrackedFragmentFactory
import javax.inject.Inject
import midano.TasksTypesTrackedFragmentArgs
import app.telterix.ViewModelFactory

class TasksTypesTrackedFragment : Hilt_TasksTypesTrackedFragment() {
    private val args: TasksTypesTrackedFragmentArgs by navArgs()
    /**
     * Each argument string goes through TaskType.valueOf, which throws IllegalArgumentException if
     * a string matches no constant.
     */
    private val viewModel: TasksTypesTrackedViewModel by viewModels {
        ViewModelFactory(
                23, this.assistedFactory,
                ArrayList(args.tasksTypes.map { TaskType.valueOf(it) })
        )
    }

    @Inject
    lateinit var assistedFactory: TasksTypesTrackedFragmentFactory

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return composeView {
            setupViewEvents(viewEvents = viewModel.eventFlow)
            // collectAsState recomposes the content each time the ViewModel emits a new view
            // state.
            val state by viewModel.viewState.collectAsState()

            ActivityTrackedContent(
                    title = args.title,
                    state = state,
                    onTaskClick = { findNavController().navigate(it) },
                    onSelect = { findNavController().navigate(it) },
                    onClick = { findNavController().navigateUp() },
                    onEvent = { event -> viewModel.onUserInteract(event) }
            )
        }
    }
}
