/*
 * Works as a no-argument click handler: when called, it wraps the stored assessment id in
 * ActionEldaRioAssessmentSubmittedFragment and hands it to the navigation callback.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import androidx.navigation.NavDirections
import app.nav.args.ActionEldaRioAssessmentSubmittedFragment
import java.util.UUID

/**
 * The constructor takes the callback first and the id second, the reverse of ApprovedContent.
 */
internal class ApprovedSubmittedAction(
    private val onAction: (NavDirections) -> Unit,
    private val assessmentId: UUID
) : () -> Unit {
    override fun invoke() {
        onAction(
            ActionEldaRioAssessmentSubmittedFragment(
                assessmentId
            )
        )
    }
}
