/*
 * Shows the feedback screen after submission, whose button navigates up. The click lambda is
 * remembered per fragment instance, so recomposition keeps the same callback.
 */
package com.hc360.myhealth.hra.initial.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.navigation.fragment.findNavController
import com.hc360.uicommons.extensions.composeView

class EldaRioAssessmentSubmittedFeedbackFragment : Hilt_EldaRioAssessmentSubmittedFeedbackFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        composeView {
            EldaRioAssessmentSubmittedFeedbackContent(
                onButtonClick = remember(this@EldaRioAssessmentSubmittedFeedbackFragment) {
                    { findNavController().navigateUp() }
                },
            )
        }
}
