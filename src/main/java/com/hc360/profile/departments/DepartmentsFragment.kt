/*
 * Fragment that hosts the department Compose screen. It binds the view model's one-off events,
 * renders each view state it collects, and forwards user interactions to DepartmentViewModel.
 */
package com.hc360.profile.departments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.hc360.uicommons.extensions.composeView
import com.hc360.uicommons.extensions.setupViewEvents
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DepartmentsFragment : Hilt_DepartmentsFragment() {

    private val viewModel by viewModels<DepartmentViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return composeView {
            setupViewEvents(viewModel.eventFlow)

            // Retry pops the back stack instead of sending RefreshInteraction.
            DepartmentsContent(
                viewModel.viewState.collectAsState().value,
                onEvent = { viewModel.onUserInteract(it) },
                onRetry = { findNavController().popBackStack() },
            )
        }
    }
}
