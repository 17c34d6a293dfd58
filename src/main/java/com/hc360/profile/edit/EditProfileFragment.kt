/*
 * Hosts the edit-profile Compose screen: the view model's state flow is collected into the screen,
 * its one-shot events go to setupViewEvents, and the screen's callbacks go either to the
 * navigation controller or to the view model's interaction handler.
 */
package com.hc360.profile.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment as ConversionUtils
import com.hc360.profile.edit.content.EditProfileScreen
import com.hc360.uicommons.extensions.composeView
import com.hc360.uicommons.extensions.setupViewEvents

internal class EditProfileFragment : Hilt_EditProfileFragment() {

    /**
     * Scoped to this fragment through viewModels(), so it survives configuration changes and its
     * start-up load is not repeated.
     */
    private val viewModel: EditProfileViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return composeView {
            setupViewEvents(viewModel.eventFlow)
            // Each new state from the view model triggers recomposition with the latest snapshot.
            val state = viewModel.viewState.collectAsState().value
            EditProfileScreen(
                viewState = state,
                onNavigateBack = { ConversionUtils.findNavController(this@EditProfileFragment).navigateUp() },
                onNavigation = { action -> ConversionUtils.findNavController(this@EditProfileFragment).navigate(action) },
                onUserInteraction = { viewModel.onUserInteract(it) },
            )
        }
    }
}
