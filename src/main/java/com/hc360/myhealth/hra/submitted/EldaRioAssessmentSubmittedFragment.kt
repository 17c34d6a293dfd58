/*
 * Hosts the submitted-assessment screen as a fragment whose view is Compose content. The survey id
 * from the navigation arguments goes into the view model factory. The view model's one-off events
 * are wired to the view, and its state flow is collected so each new state recomposes the content.
 * Back leaves through the nav controller.
 */
package com.hc360.myhealth.hra.submitted

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.di.HraSubmittedProvider
import app.telterix.ViewModelFactory
import com.hc360.myhealth.hra.submitted.content.Content
import com.hc360.uicommons.extensions.composeView
import com.hc360.uicommons.extensions.setupViewEvents
import eldario.EldaRioAssessmentSubmittedFragmentArgs
import javax.inject.Inject

/**
 * The generated base class injects assistedFactory during onAttach, which comes before the view
 * model is first read in onCreateView.
 */
class EldaRioAssessmentSubmittedFragment : Hilt_EldaRioAssessmentSubmittedFragment() {

    @Inject
    lateinit var assistedFactory: HraSubmittedProvider

    private val args: EldaRioAssessmentSubmittedFragmentArgs by navArgs()

    /**
     * viewModels is lazy, so this factory lambda and the args lookup run on first access inside
     * composeView, after injection has filled assistedFactory.
     */
    private val viewModel: EldaRioAssessmentSubmittedViewModel by viewModels {
        ViewModelFactory(8, assistedFactory, args.eldaRioAssessmentSurveyId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView(this) {
        setupViewEvents(viewModel.eventFlow)

        // collectAsState turns the StateFlow into Compose state, so every new value emitted
        // recomposes Content.
        val viewState by viewModel.viewState.collectAsState()
        Content(
            viewState = viewState,
            onUserInteract = viewModel::onUserInteract,
            onBack = { findNavController().navigateUp() }
        )
    }
}
