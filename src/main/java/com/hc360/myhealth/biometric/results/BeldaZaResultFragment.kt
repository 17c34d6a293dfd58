/*
 * Hosts the biometric result screen. Its navigation arguments supply the result ids and scoring
 * flag that build the view model through the assisted factory, plus the date shown on screen. The
 * Compose content collects the view model's state and routes user actions back to it, while back
 * navigates up the nav stack.
 */
package com.hc360.myhealth.biometric.results

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.beldaza.BeldaZaResultArgs
import beldaza.BeldaZaResultViewModelFactory
import com.hc360.uicommons.extensions.composeView
import com.hc360.uicommons.extensions.setupViewEvents
import dagger.hilt.android.AndroidEntryPoint
import app.di.BeldaZaResultViewModelAssistedFactory
import javax.inject.Inject

@AndroidEntryPoint
class BeldaZaResultFragment : Hilt_BeldaZaResultFragment() {
    @Inject
    lateinit var assistedFactory: BeldaZaResultViewModelAssistedFactory
    private val args by navArgs<BeldaZaResultArgs>()
    /**
     * Lazy, so args and assistedFactory are read only on first access; reading viewModel before
     * Hilt injects the factory would hit an uninitialized lateinit.
     */
    private val viewModel by viewModels<BeldaZaResultViewModel> {
        BeldaZaResultViewModelFactory(
            assistedFactory,
            args.biometricResultId,
            args.screeningResultId,
            args.isScored,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeView {
            setupViewEvents(viewModel.eventFlow)

            // Recomposes the screen each time viewState emits a new value.
            val state by viewModel.viewState.collectAsState()
            BeldaZaResultScreen(
                beldaZaDate = args.date,
                viewState = state,
                onBack = { findNavController().navigateUp() },
                onAction = { viewModel.onUserInteract(it) }
            )
        }
    }
}
