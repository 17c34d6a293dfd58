/*
 * Shows the splash screen as a Compose view and passes SplashViewModel's navigation events to
 * SetupViewEvents.
 */
package com.hc360.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.hc360.uicommons.extensions.composeView
import com.hc360.uicommons.extensions.SetupViewEvents

class SplashFragment : Hilt_SplashFragment() {
    /**
     * Created lazily on first read inside the composeView content, through the factory supplied by
     * Hilt_SplashFragment.
     */
    private val viewModel by viewModels<SplashViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        composeView {
            SetupViewEvents(viewModel.eventFlow)
        }
}
