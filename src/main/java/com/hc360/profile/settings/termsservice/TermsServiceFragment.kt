/*
 * Hosts the terms of service screen in a Compose view, passes link taps to the fragment-scoped
 * view model, and pops the navigation back stack when back is pressed.
 */
package com.hc360.profile.settings.termsservice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.hc360.uicommons.extensions.composeView
import com.hc360.uicommons.extensions.setupViewEvents
import androidx.navigation.fragment.findNavController as backward

class TermsServiceFragment : Hilt_TermsServiceFragment() {

    private val viewModel: TermsServiceViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = composeView {
        // Passes the view model's eventFlow to setupViewEvents, which is where the
        // OpenBrowserAction events sent for link taps end up.
        setupViewEvents(viewModel.eventFlow)
        TermsService(
            onLinkClick = { viewModel.onUserInteract(it) },
            onBack = { backward().popBackStack() }
        )
    }
}
