package com.hc360.myhealth.hra.initial.review

import androidx.compose.runtime.Composable

internal class EldaRioAssessmentSubmittedFeedbackContentUpdate(
    private val onButtonClick: () -> Unit,
    private val changed: Int
) {

    /**
     * Draws the feedback content again with the captured click handler; changed is not read.
     */
    @Composable
    operator fun invoke() {
        EldaRioAssessmentSubmittedFeedbackContent(onButtonClick)
    }
}
