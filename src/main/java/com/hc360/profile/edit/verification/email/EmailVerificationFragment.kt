/*
 * Hosts a Compose screen for email verification, whose view model is built by an injected assisted
 * factory using the email and confirmation status from the navigation arguments. The composed
 * content hands the view model's event flow to setupViewEvents, renders its view state, sends user
 * interactions back to it, and navigates up on back.
 */
package com.hc360.profile.edit.verification.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.di.EmailVerificationFragmentFactory
import app.emailverification.EmailVerificationFragmentArgs
import com.hc360.profile.edit.verification.email.content.EmailVerificationScreen
import com.hc360.uicommons.extensions.composeView
import com.hc360.uicommons.extensions.setupViewEvents
import javax.inject.Inject
import selectfriends.SelectFriendsViewModelFactory
import androidx.navigation.fragment.findNavController

class EmailVerificationFragment : Hilt_EmailVerificationFragment() {
    @Inject
    lateinit var assistedFactory: EmailVerificationFragmentFactory
    private val args: EmailVerificationFragmentArgs by navArgs()
    /**
     * Built lazily on first access, so this must happen after onAttach has injected
     * assistedFactory; an earlier read of the lateinit field throws.
     */
    private val viewModel: EmailVerificationViewModel by viewModels {
        SelectFriendsViewModelFactory(
            assistedFactory,
            args.emailConfirmationStatus,
            args.email,
            3,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return composeView {
            setupViewEvents(viewModel.eventFlow)
            EmailVerificationScreen(
                viewState = viewModel.viewState.collectAsState().value,
                onUserInteract = { viewModel.handleUserInteract(it) },
                onBackClick = { findNavController().navigateUp() }
            )
        }
    }
}
