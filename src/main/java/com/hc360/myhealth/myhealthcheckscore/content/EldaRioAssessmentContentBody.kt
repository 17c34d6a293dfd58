/*
 * Keeps a form view state and a navigation callback so EldaRioAssessmentContent can be rendered
 * later, when this object is invoked from a composable context.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import androidx.compose.runtime.Composable
import androidx.navigation.NavDirections
import app.form.EldaRioAssessmentViewState

internal class EldaRioAssessmentContentBody(
    private val state: EldaRioAssessmentViewState,
    private val onAction: (NavDirections) -> Unit
) {
    @Composable
    operator fun invoke() {
        EldaRioAssessmentContent(state, onAction)
    }
}
