/*
 * Hosts the assessment review screen in a Compose view. The view model is built through the
 * injected assisted factory with the survey from the navigation arguments. Its view state is
 * collected into the content and user actions go back to it, while its navigation events are wired
 * to this fragment.
 */
package com.hc360.myhealth.hra.initial.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.hc360.myhealth.hra.initial.review.content.EldaRioAssessmentReviewContent
import com.hc360.uicommons.extensions.composeView
import com.hc360.uicommons.extensions.setupViewEvents
import app.di.EldaRioAssessmentReviewViewModelAssistedFactory
import app.telterix.ViewModelFactory
import app.eldario.review.EldaRioAssessmentReviewFragmentArgs
import javax.inject.Inject

class EldaRioAssessmentReviewFragment : Hilt_EldaRioAssessmentReviewFragment() {

    /**
     * Injected by the base class during onAttach, so it is set before onCreateView first reads
     * viewModel.
     */
    @Inject lateinit var assistedFactory: EldaRioAssessmentReviewViewModelAssistedFactory

    private val args: EldaRioAssessmentReviewFragmentArgs by navArgs()
    private val viewModel by viewModels<EldaRioAssessmentReviewViewModel> {
        ViewModelFactory(6, assistedFactory, args.getSurvey())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        composeView {
            setupViewEvents(viewModel.getNavigationEvents())

            EldaRioAssessmentReviewContent(
                viewState = viewModel.viewState.collectAsState().value,
                onUserInteract = viewModel::onUserInteraction,
                onBack = { findNavController().navigateUp() },
            )
        }
}
