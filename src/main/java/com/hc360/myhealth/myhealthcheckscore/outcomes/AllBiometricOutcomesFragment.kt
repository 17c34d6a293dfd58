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
import navigation.findNavController

@AndroidEntryPoint
class AllBiometricOutcomesFragment : Hilt_AllBiometricOutcomesFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return composeView {
            setupViewEvents(this@AllBiometricOutcomesFragment, viewModel.eventFlow)
            AllBiometricOutcomesContent(
                state = viewModel.viewState.collectAsState().value,
                onBackClick = { findNavController().toUp() },
                onRetryClick = {
                    viewModel.loadOrReload()
                }
            )
        }
    }
    /**
     * The viewModels delegate is lazy, so declaring it below onCreateView works; the view model is
     * created on first access and survives configuration changes.
     */
    private val viewModel by viewModels<AllBiometricOutcomesViewModel>()
}
