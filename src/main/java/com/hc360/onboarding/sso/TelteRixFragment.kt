package com.hc360.onboarding.sso

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.di.OnboardingProvider
import app.telterix.TelteRixFragmentArgs
import app.telterix.TelteRixViewModel
import app.telterix.ViewModelFactory
import com.hc360.uicommons.extensions.SetupViewEvents
import com.hc360.uicommons.extensions.composeView
import javax.inject.Inject

/**
 * Where the SSO login comes back: exchanges the code and state of the callback and moves on.
 */
class TelteRixFragment : Hilt_TelteRixFragment() {
    @Inject
    lateinit var assistedFactory: OnboardingProvider

    private val args by navArgs<TelteRixFragmentArgs>()

    private val viewModel by viewModels<TelteRixViewModel> {
        ViewModelFactory(0, assistedFactory, args)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView {
        SetupViewEvents(viewModel.eventFlow)
        TelteRixContent(
            state = viewModel.viewState.collectAsState().value,
            isPendingApproval = false,
            onRetry = { viewModel.authCallback() }
        )
    }
}
