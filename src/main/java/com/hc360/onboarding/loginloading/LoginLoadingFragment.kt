/*
 * Hosts the login loading screen as a Compose view. ViewModelFactory builds the view model from
 * the injected provider and the navigation arguments, and the view model's state is collected into
 * LoginLoadingContent. User interactions go to the view model, back pops the nav stack, and
 * SetupViewEvents receives the view model's event flow.
 */
package com.hc360.onboarding.loginloading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.hc360.uicommons.extensions.composeView
import com.hc360.uicommons.extensions.SetupViewEvents
import app.di.LoginLoadingProvider
import javax.inject.Inject
import app.login.LoginLoadingFragmentArgs
import app.telterix.ViewModelFactory

class LoginLoadingFragment : Hilt_LoginLoadingFragment() {

    @Inject
    lateinit var assistedFactory: LoginLoadingProvider
    private val args by navArgs<LoginLoadingFragmentArgs>()

    /**
     * The factory runs lazily on first access inside composeView. By then onAttach has injected
     * assistedFactory, and reading it before injection would throw.
     */
    private val viewModel by viewModels<LoginLoadingViewModel> {
        ViewModelFactory(
            25,
            assistedFactory,
            args
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return composeView {

            val navController = findNavController()
            SetupViewEvents(viewModel.eventFlow)

            LoginLoadingContent(
                state = viewModel.viewState.collectAsState().value,
                onUserInteract = { viewModel.onUserInteract(it) },
                onBack = { navController.popBackStack() }
            )
        }
    }
}
