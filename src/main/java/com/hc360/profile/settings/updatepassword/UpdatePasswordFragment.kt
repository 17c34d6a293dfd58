/*
 * Fragment hosting the Compose update-password screen. It renders UpdatePassword from the view
 * model's state, forwards user interactions to the view model, and navigates up on back.
 */
package com.hc360.profile.settings.updatepassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import com.hc360.profile.settings.updatepassword.content.UpdatePassword
import com.hc360.uicommons.extensions.composeView
import com.hc360.uicommons.extensions.setupViewEvents
import androidx.navigation.fragment.findNavController

class UpdatePasswordFragment : Hilt_UpdatePasswordFragment() {

    /**
     * Created lazily by viewModels() through the base class's Hilt factory and scoped to this
     * fragment.
     */
    private val viewModel: UpdatePasswordViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return composeView {
            // Connects the view model's event flow to the view through the shared extension before
            // the screen is drawn.
            setupViewEvents(viewModel.eventFlow)

            UpdatePassword(
                viewState = viewModel.viewState.collectAsState().value,
                onInteract = { viewModel.handleUserInteract(it) },
                onBack = { findNavController().navigateUp() }
            )
        }
    }
}
