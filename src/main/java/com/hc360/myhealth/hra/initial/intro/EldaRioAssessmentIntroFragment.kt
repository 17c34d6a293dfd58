/*
 * Hosts the intro screen in a fragment. It passes the survey id from its navigation arguments into
 * the composable and sends the composable's navigate and back requests to the fragment's
 * NavController.
 */
package com.hc360.myhealth.hra.initial.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.hc360.uicommons.extensions.composeView
import app.survey.EldaRioAssessmentIntroFragmentArgs

class EldaRioAssessmentIntroFragment : Hilt_EldaRioAssessmentIntroFragment() {
    /**
     * The arguments are parsed lazily on first access, which happens when the composable first
     * runs. Reading them when the fragment has no arguments bundle throws.
     */
    private val args: EldaRioAssessmentIntroFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        composeView {
            EldaRioAssessmentIntroContent(
                surveyId = args.surveyId,
                onNavigate = { findNavController().navigate(it) },
                onBack = { findNavController().navigateUp() },
            )
        }
}
