/*
 * Shows the reset-password screen in Compose, passes the reset token from the navigation arguments
 * to ResetPasswordViewModel, and routes every user interaction to that view model. The content
 * reads viewState as Compose state, so it recomposes each time the view model emits a new state.
 */
package com.hc360.onboarding.reset

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import auth.resetpassword.ResetPasswordFragmentArgs
import com.hc360.uicommons.extensions.composeView
import com.hc360.uicommons.extensions.SetupViewEvents
import androidx.navigation.fragment.findNavController

class ResetPasswordFragment : Hilt_ResetPasswordFragment() {

    private val args: ResetPasswordFragmentArgs by navArgs()
    private val viewModel: ResetPasswordViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs again after recreation, so the token is only passed to a view model
        // that does not hold it yet (a new one, also after process death).
        if (viewModel.viewState.value.resetToken.isEmpty()) {
            viewModel.handleDeepLink(args.resetToken)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return composeView {
            // Collects the view model's one-off events while the content is composed, separately
            // from the state stream below.
            SetupViewEvents(viewModel.eventFlow)
            val state by viewModel.viewState.collectAsState()

            ResetPasswordContent(
                viewState = state,
                onChange = { viewModel.onUserInteract(it) },
                onBack = {
                    if (!findNavController().navigateUp()) {
                        activity?.finish()
                    }
                }
            )
        }
    }

}
