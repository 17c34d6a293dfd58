/*
 * Hosts a Compose screen for phone verification that shows either the send-SMS screen or the
 * confirm-code screen, chosen by the view state. Both screens pass user actions to the view
 * model's handleInteraction and pop the navigation back stack when closed.
 */
package com.hc360.profile.edit.verification.phone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import com.hc360.profile.edit.verification.phone.content.PhoneVerificationScreens
import com.hc360.uicommons.extensions.composeView
import com.hc360.uicommons.extensions.setupViewEvents
import androidx.navigation.fragment.findNavController

class PhoneVerificationFragment : Hilt_PhoneVerificationFragment() {

    /**
     * This is scoped to this fragment and built through the base class's Hilt-backed
     * defaultViewModelProviderFactory.
     */
    private val viewModel by viewModels<PhoneVerificationViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return composeView {
            setupViewEvents(viewModel.eventFlow)
            // This recomposes on each new viewState, so the screen switches as soon as isSmsSent
            // changes.
            val state by viewModel.viewState.collectAsState()

            if (state.isSmsSent) {
                PhoneVerificationScreens.confirmSmsCodeScreen(state, { viewModel.handleInteraction(it) }) { findNavController().popBackStack() }
            } else {
                PhoneVerificationScreens.sendSmsScreen(state, { viewModel.handleInteraction(it) }) { findNavController().popBackStack() }
            }
        }
    }
}
