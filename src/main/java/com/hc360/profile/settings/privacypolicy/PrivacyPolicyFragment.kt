/*
 * Hosts the privacy policy screen in Compose. Link clicks go to the view model, back pops the
 * navigation stack, and setupViewEvents consumes the view model's eventFlow.
 */
package com.hc360.profile.settings.privacypolicy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.hc360.uicommons.extensions.composeView
import com.hc360.uicommons.extensions.setupViewEvents

class PrivacyPolicyFragment : Hilt_PrivacyPolicyFragment() {
    /**
     * Scoped to this fragment and built through the base class's ViewModel factory.
     */
    private val viewModel: PrivacyPolicyViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = composeView {
        setupViewEvents(viewModel.eventFlow)
        PrivacyPolicy(
            onLinkClick = { viewModel.onUserInteract(it) },
            onBack = { findNavController().popBackStack() },
        )
    }
}
