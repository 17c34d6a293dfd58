/*
 * Hosts the profile visibility screen as a Compose view. The view model's state is rendered by
 * renderVisibilitySettings, visibility changes go back to the view model, and back navigates up.
 */
package com.hc360.profile.settings.privacy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.hc360.entities.ProfileVisibility as renderVisibilitySettings
import com.hc360.uicommons.extensions.composeView
import com.hc360.uicommons.extensions.setupViewEvents
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileVisibilityFragment : Hilt_ProfileVisibilityFragment() {

    /**
     * Built through the base class's injecting factory, so it can only be used after attach.
     */
    private val viewModel by viewModels<ProfileVisibilityViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = composeView {
        setupViewEvents(eventFlow = viewModel.eventFlow)
        renderVisibilitySettings(
            viewState = viewModel.viewState.collectAsState().value,
            onVisibilityChange = {
                viewModel.handleUserInteract(it)
            },
            onBack = { findNavController().navigateUp() }
        )
    }
}
