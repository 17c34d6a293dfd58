/*
 * Shows biometric outcomes as a Compose screen: the content redraws from the view model's state
 * flow, the event flow goes to setupViewEvents, and back and retry either leave the screen or ask
 * the view model to load again.
 */
package com.hc360.myhealth.myhealthcheckscore.outcomes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import com.hc360.uicommons.extensions.composeView
import com.hc360.uicommons.extensions.setupViewEvents
import dagger.hilt.android.AndroidEntryPoint
import androidx.navigation.fragment.findNavController

@AndroidEntryPoint
class AllBiometricOutcomesFragment : Hilt_AllBiometricOutcomesFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return composeView {
            setupViewEvents(this@AllBiometricOutcomesFragment, viewModel.eventFlow)
            // collectAsState recomposes this content whenever the view state changes.
            AllBiometricOutcomesContent(
                viewState = viewModel.viewState.collectAsState().value,
                onBack = { findNavController().navigateUp() },
                onRetry = {
                    viewModel.loadOrReload()
                }
            )
        }
    }
    /**
     * Created lazily on first access and scoped to this fragment.
     */
    private val viewModel by viewModels<AllBiometricOutcomesViewModel>()
}
